/*
 * Routes one stored target object into whichever callback the framework calls. invoke delivers it
 * as a listener event, onFailure reacts to an error, then releases a latch, and accept forwards a
 * Boolean. The target's type has to match the kind and method used, since each branch casts it
 * without checking. invoke and onFailure number their kinds independently, so a kind meant for one
 * method falls to the other's default branch.
 */
package app.media.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.stripe.core.hardware.reactive.emv.ConfigurationHandler;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import app.concurrent.BackgroundExecutors;
import app.dispatch.DispatchRunnable;
import app.media.event.EventPayload;
import app.media.util.Action;
import app.messaging.ExecutorCallback;
import app.messaging.MessageTask;
import app.network.GraphQLClient;
import app.reactive.ItemConsumer;

/* One callback object shared by several call sites; kind selects the behaviour. */
public final class DispatchCallback implements Action.Invocable, Continuation, OnFailureListener, ItemConsumer {
   public final int kind;
   public final Object target;

   public DispatchCallback(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void invoke(Object listener) {
      // Kind 0 sends the target as W's payload, kind 1 sends the tracks of a PlaybackState's track
      // selection to c0, and any other kind sends the target to K.
      switch (kind) {
         case 0:
            EventPayload meta0 = (EventPayload) target;
            ((com.google.android.exoplayer2.z_2.c_2) listener).W(meta0);
            return;
         case 1:
            PlaybackState playback1 = (PlaybackState) target;
            ((com.google.android.exoplayer2.z_2.c_2) listener).c0(playback1.trackSelection.tracks);
            return;
         default:
            com.google.android.exoplayer2.i format2 = (com.google.android.exoplayer2.i) target;
            ((com.google.android.exoplayer2.z_2.c_2) listener).K(format2);
            break;
      }
   }

   @Override
   public final void onFailure(Exception e) {
      switch (kind) {
         case 4:
            MessageTask.Callback callback = (MessageTask.Callback) target;
            String message = e.getMessage();
            ExecutorCallback executorCallback = (ExecutorCallback) callback;
            // The failure message, which may be null, is passed to the listener on the callback's
            // executor instead of on the thread that reported the failure.
            executorCallback.executor.execute(new DispatchRunnable(5, executorCallback.listener, message));
            return;
         case 5:
            RemoteConfigManager configManager = (RemoteConfigManager) target;
            RemoteConfigManager.b(configManager, e);
            return;
         default:
            GraphQLClient client = (GraphQLClient) target;
            jt.k_2.g(client, "this$0");
            jt.k_2.g(e, "it");
            // Any failure, whatever the exception, leads to the client being rebuilt.
            client.rebuildClient();
            return;
      }
   }

   @Override
   public final Object then(Task task) {
      // The task's outcome and kind are ignored; each completion counts the latch down once and
      // returns null.
      CountDownLatch countDownLatch = (CountDownLatch) target;
      ExecutorService executorService = BackgroundExecutors.executor;
      countDownLatch.countDown();
      return null;
   }

   @Override
   public final void accept(Object t) {
      // The item must be a Boolean; it is handed with the target to ConfigurationHandler.b
      // whatever kind is set.
      ConfigurationHandler.b((ConfigurationHandler) target, (Boolean) t);
   }
}
