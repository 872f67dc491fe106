/*
 * Runs a confirm-style callback and then dismisses its dialog. Both modes do the same two steps.
 * Mode 0 casts the dialog to AlertDialog, while the other mode checks both fields for null first.
 */
package app.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int mode;

    public final Function0 callback;
    public final Dialog dialog;

    public DialogActionClickListener(Function0 callback, Dialog dialog, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                Function0 callback = this.callback;
                Dialog dialog = (AlertDialog) this.dialog;
                Intrinsics.checkNotNullParameter(callback, "$agreeCallback");
                // The callback runs before dismiss, so if it throws, dismiss is never reached and
                // the dialog stays open.
                callback.invoke();
                dialog.dismiss();
                return;
            }
            default: {
                Function0 callback = this.callback;
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(callback, "$yesAction");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Same order as mode 0: the action runs, then the dialog closes.
                callback.invoke();
                dialog.dismiss();
                return;
            }
        }
    }
}
