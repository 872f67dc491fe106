/*
 * Adapts the platform back-invoked callback to an Action: each back invocation runs the stored
 * action and ignores its return value.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

import checks.NullChecks;

import functions.Action;

public final class n_2 implements OnBackInvokedCallback {
    public final Action a;

    public n_2(Action action) {
        this.a = action;
    }

    @Override
    public final void onBackInvoked() {
        Action callback = this.a;
        NullChecks.checkParameter(callback, "$onBackInvoked");
        callback.invoke();
    }
}
