/*
 * Holds one boolean captured at construction and, when invoked, passes it to the listener's O
 * method.
 */
package app.media.internal;

import app.media.util.Action;

public final class BooleanEventInvoker implements Action.Invocable {
   public final boolean enabled;

   @Override
   public final void invoke(Object listener) {
      boolean flag = this.enabled;
      ((com.google.android.exoplayer2.z_2.c_2) listener).O(flag);
   }

   public BooleanEventInvoker(boolean enabled) {
      this.enabled = enabled;
   }
}
