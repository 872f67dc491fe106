/*
 * Keeps a wake lock that is created on the first enable and held only while both enabled and
 * stayAwake are true.
 */
package app.media.internal;

import android.content.Context;
import android.os.PowerManager;

import app.media.util.MediaLog;

public final class WakeLockManager {
   public boolean enabled;
   public final PowerManager powerManager;
   public PowerManager.WakeLock wakeLock;
   public boolean stayAwake;

   public WakeLockManager(Context context) {
      // getSystemService may return null; updateWakeLock checks for that and then never creates a
      // lock.
      this.powerManager = (PowerManager) context.getApplicationContext().getSystemService("power");
   }

   public final void updateWakeLock(boolean enabled) {
      boolean shouldAcquire;
      if(enabled && this.wakeLock == null) {
         PowerManager powerManager = this.powerManager;
         if(powerManager == null) {
            MediaLog.log("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.");
            return;
         }

         // Level 1 is PowerManager's partial wake lock, which keeps the CPU running. The lock is
         // not reference-counted, so one release undoes any number of acquires.
         this.wakeLock = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager");
         this.wakeLock.setReferenceCounted(false);
      }

      this.enabled = enabled;
      PowerManager.WakeLock wakeLock = this.wakeLock;
      if(wakeLock != null) {
         // Once a lock exists, it is acquired only when enabled and stayAwake are both true and is
         // released otherwise; with enabled false and no lock yet, only the flag is recorded.
         if(enabled && this.stayAwake) {
            shouldAcquire = true;
         } else {
            shouldAcquire = false;
         }

         if(shouldAcquire) {
            wakeLock.acquire();
         } else {
            wakeLock.release();
         }
      }

   }
}
