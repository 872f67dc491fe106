package app.crane;

import coroutines.BuildersKt;
import emitter.Emitter;

public final class ConnectListener implements Emitter.Listener {
  @Override
  public void call(Object[] args) {
    // default context and start mode
    BuildersKt.launch(owner.scope, null, 0, new SocketConnectedTask(owner, null), 3);
  }

  public final CraneViewModel owner;

  public ConnectListener(CraneViewModel owner) {
    super();
    this.owner = owner;
  }
}
