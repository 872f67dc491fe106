package app.crane;

import org.json.JSONObject;

import emitter.Emitter;
import logging.Logger;

public final class ConnectErrorListener implements Emitter.Listener {
  @Override
  public void call(Object[] args) {
    // Events with no arguments, or whose first argument is not a JSONObject, are dropped without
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
        Logger.instance.log("TC Checks --> Socket message: CONNECT ERROR");
        owner.handleDisconnect(payload);
      }
    }
  }

  public final CraneViewModel owner;

  public ConnectErrorListener(CraneViewModel owner) {
    super();
    this.owner = owner;
  }
}
