/*
 * Socket listener that logs a disconnect and hands the event's JSON payload to the owning view
 * model's disconnect handler.
 */
package app.crane;

import org.json.JSONObject;

import io.socket.emitter.Emitter;
import logging.ErrorLogger;

public final class DisconnectListener implements Emitter.Listener {
  @Override
  public void call(Object[] args) {
    // A missing first argument, or one that is not a JSONObject, is dropped silently, so the view
    // model is not told.
    if (args.length != 0) {
      Object first = args[0];
      JSONObject payload;
      if (first instanceof JSONObject) {
        payload = (JSONObject) first;
      } else {
        payload = null;
      }
      if (payload != null) {
        ErrorLogger.instance.log("TC Checks --> Socket message: DISCONNECTED");
        owner.onSocketDisconnected(payload);
      }
    }
  }

  public final CraneViewModel owner;

  public DisconnectListener(CraneViewModel owner) {
    super();
    this.owner = owner;
  }
}
