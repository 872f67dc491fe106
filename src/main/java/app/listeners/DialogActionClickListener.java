package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import intrinsics.Intrinsics;

import bridge.EventBridge;

import core.ThemeAccess;

import functions.Callback2;

/**
 * Dialog button listener; action 0 runs the reward callback, any other value the decline callback,
 * and both then dismiss the dialog.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final Callback2 callback;
    public final AlertDialog dialog;
    public final int action;

    public DialogActionClickListener(final Callback2 callback, final AlertDialog dialog, final int action) {
        this.action = action;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> {
                Callback2 videoRewardAction = callback;
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(videoRewardAction, "$videoRewardAction");
                // The callback runs before dismissal, so it still sees the dialog open.
                videoRewardAction.invoke();
                dialog.dismiss();
                // Unused read kept for its class-load side effect; only the reward branch records
                // a tracking event.
                ThemeAccess instanceDelegate = EventBridge.instanceDelegate;
                EventBridge.Companion.getInstance().track(null);
            }
            default -> {
                Callback2 declineCallback = callback;
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(declineCallback, "$declineCallback");
                declineCallback.invoke();
                dialog.dismiss();
            }
        }
    }
}
