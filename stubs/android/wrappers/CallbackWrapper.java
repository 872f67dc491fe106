package wrappers;

import callbacks.Callback;

/** Stand-in for a reactive callback wrapper under the name the copies use: passes results on until disposed. */
public class CallbackWrapper<T> implements Callback {
    public final Callback callback;
    public volatile boolean disposed;

    public CallbackWrapper(Callback callback) {
        this.callback = callback;
    }

    public void dispose() {
        disposed = true;
    }

    @Override
    public void onResult(Object value) {
        if (!disposed) {
            callback.onResult(value);
        }
    }
}
