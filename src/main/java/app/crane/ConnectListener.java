package app.crane;

import io.socket.emitter.Emitter;

public final class ConnectListener implements Emitter.Listener {
  @Override
  public void call(Object[] args) {
    // The connected state is handled in the view model's scope (see PurchaseInfo).
    owner.onSocketConnected();
  }

  public final CraneViewModel owner;

  public ConnectListener(CraneViewModel owner) {
    super();
    this.owner = owner;
  }
}
