/*
 * Acts as a continuation that decides whether a fetched config snapshot is stored, and as an
 * Invocable that calls onPlaybackResumed. then() works on the two tasks captured at construction,
 * not on the task it receives. It resolves to FALSE when the current task failed or has no result.
 * Otherwise it puts the current snapshot into activeStore and continues with an IndexedCallback on
 * checker's executor.
 */
package app.listeners3;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class PurchaseVerificationContinuation implements playerutil.Action.Invocable, Continuation {
    public final Object checker;
    public final Object current;
    public final Object previous;

    public PurchaseVerificationContinuation(Object checker, Object current, Object previous) {
        this.checker = checker;
        this.current = current;
        this.previous = previous;
    }

    @Override
    public final void invoke(Object obj) {
        ((AdSession) obj).onPlaybackResumed();
    }

    @Override
    public final Object then(Task task) {
        configfetch.RemoteSettings checker = (configfetch.RemoteSettings) this.checker;
        Task currentConfigTask = (Task) this.current;
        Task previousConfigTask = (Task) this.previous;
        checker.getClass();
        if (currentConfigTask.isSuccessful()) {
            if (currentConfigTask.getResult() != null) {
                configstore.ConfigSnapshot currentConfig = (configstore.ConfigSnapshot) currentConfigTask.getResult();
                // A failed previous task does not block storing; only a successful previous task
                // whose snapshot has the same fetchTime does.
                if (previousConfigTask.isSuccessful()) {
                    configstore.ConfigSnapshot previousConfig = (configstore.ConfigSnapshot) previousConfigTask.getResult();
                    // Nothing to store when the new config matches the previous one
                    if (previousConfig != null && currentConfig.fetchTime.equals(previousConfig.fetchTime)) {
                        return Tasks.forResult(Boolean.FALSE);
                    }
                }
                return checker.activeStore.put(currentConfig).continueWith(checker.executor, new callbacks.IndexedCallback(checker, 11));
            }
        }
        return Tasks.forResult(Boolean.FALSE);
    }
}
