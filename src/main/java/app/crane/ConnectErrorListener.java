/*
 * Socket listener that logs a connect error and passes the error's JSON payload to the owning view
 * model's disconnect handler.
 */
package app.crane;

import org.json.JSONObject;

import io.socket.emitter.Emitter;
import logging.ErrorLogger;

public final class ConnectErrorListener implements Emitter.Listener {
  @Override
  public void call(Object[] args) {
    // An event with no arguments, or whose first argument is not a JSONObject, is dropped without
    // logging.
    if (args.length != 0) {
      Object first = args[0];
      JSONObject payload;
      if (first instanceof JSONObject) {
        payload = (JSONObject) first;
      } else {
        payload = null;
      }
      if (payload != null) {
        ErrorLogger.instance.log("TC Checks --> Socket message: CONNECT ERROR");
        owner.onSocketDisconnected(payload);
      }
    }
  }

  public final CraneViewModel owner;

  public ConnectErrorListener(CraneViewModel owner) {
    super();
    this.owner = owner;
  }
}
