package facebook.login;

import android.os.Bundle;

import graph.FacebookLoginException;

/**
 * Stand-in for the Facebook SDK's web dialog (an R8-merged internal under this name): cancelling
 * it completes it with a cancellation error.
 */
public class PaymentListMapper {
    public CompletionListener listener;
    public boolean cancelled;

    /** Told once the dialog ends, with its result extras or its error. */
    public interface CompletionListener {
        void onCompleted(Bundle extras, FacebookLoginException exception);
    }

    /**
     * Each call tells the listener again; the SDK's dialog tells it once.
     */
    public void cancel() {
        cancelled = true;
        if (listener != null) {
            listener.onCompleted(null, new FacebookLoginException("User canceled log in."));
        }
    }
}
