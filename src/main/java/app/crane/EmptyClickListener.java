/*
 * Click listener whose handler does nothing, so any click it receives has no effect.
 */
package app.crane;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
  @Override
  public void onClick(View v) {
    // no-op
  }
}
