package wallet;

import android.os.Binder;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for the wallet client's is-ready-to-pay callback binder: completes the task with the answer. */
public class ReadyToPayCallback extends Binder {
    private final TaskCompletionSource completion;

    public ReadyToPayCallback(TaskCompletionSource completion) {
        this.completion = completion;
    }

    @SuppressWarnings("unchecked")
    public void onResult(Status status, boolean ready) {
        completion.trySetResult(status.isSuccess() && ready);
    }
}
