/*
 * Holds what one listener callback needs and delivers it on invoke. Kind 0 passes the
 * PlaybackState's timeline and the index to G; any other kind calls onTracksChangedLegacy on an
 * AdSession and ignores payload and index.
 */
package app.media.internal;

import app.listeners3.AdSession;
import app.media.util.Action;

public final class IndexedEventInvoker implements Action.Invocable {
   public final int kind;
   public final Object payload;
   public final int index;

   public IndexedEventInvoker(int index, int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
      this.index = index;
   }

   @Override
   public final void invoke(Object listener) {
      switch (kind) {
         case 0:
            PlaybackState meta0 = (PlaybackState) payload;
            int momentum = this.index;
            ((com.google.android.exoplayer2.z_2.c_2) listener).G(meta0.timeline, momentum);
            return;
         default:
            ((AdSession) listener).onTracksChangedLegacy();
            return;
      }
   }
}
