/*
 * Runnable that hides its controller's waiting view with GONE, which also removes that view's
 * space from the layout.
 */
package app.crane;

import android.view.View;

public final class HideViewRunnable implements Runnable {
  @Override
  public void run() {
    owner.binding.waitingView.setVisibility(View.GONE);
  }

  public final StreamViewController owner;

  public HideViewRunnable(StreamViewController owner) {
    super();
    this.owner = owner;
  }
}
