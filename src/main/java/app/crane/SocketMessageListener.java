/*
 * Handles a game socket message by reading its JSON type, logging it and, for every type except
 * ping, posting false to the view model's loading value. A ready message also adds ready status 2.
 * An error or timeout message is reported to analytics with its text, and then the game socket is
 * closed.
 */
package app.crane;

import org.json.JSONObject;

import app.crane.state.Analytics;
import app.crane.state.Resource;
import io.socket.emitter.Emitter;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import logging.ErrorLogger;

public final class SocketMessageListener implements Emitter.Listener {

  @Override
  public void call(Object[] args) {
    try {
      if (args.length != 0) {
        Object first = args[0];
        String message = null;
        JSONObject payload;
        if (first instanceof JSONObject) {
          payload = (JSONObject) first;
        } else {
          payload = null;
        }
        if (payload != null) {
          // JSONObject.get throws JSONException when there is no type key, and the catch below
          // rethrows it unchecked. A type that is present but is not a string ends handling
          // without logging.
          Object typeValue = payload.get("type");
          String type;
          if (typeValue instanceof String) {
            type = (String) typeValue;
          } else {
            type = null;
          }
          if (type != null) {
            ErrorLogger.instance.log("TC Checks --> onReceiveMessage type: " + type);
            if (!"ping".equals(type)) {
              if ("ready".equals(type)) {
                // Ready flag 2: the machine's socket is ready.
                owner.addGameReadyStatus(2);
              }
              owner.getLoading().postValue(new Resource<>(Boolean.FALSE));
              if ("error".equals(type) || "timeout".equals(type)) {
                if (payload.has("message")) {
                  Object messageValue = payload.get("message");
                  if (messageValue instanceof String) {
                    message = (String) messageValue;
                  }
                }
                // Falls back to the whole payload as text when message is absent or not a string.
                // For example, a timeout payload holding only a type field is reported as its JSON
                // string.
                String details = message == null ? payload.toString() : message;
                Analytics.trackEvent(
                    "onReceiveMessage",
                    MapsKt.mapOf(new Pair<>("type", type), new Pair<>("message", details)));
                owner.closeGameSocket();
              }
            }
          }
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public final CraneViewModel owner;

  public SocketMessageListener(CraneViewModel owner) {
    super();
    this.owner = owner;
  }

  // rethrows checked exceptions unchanged
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
