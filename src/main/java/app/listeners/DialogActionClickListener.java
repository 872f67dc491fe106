/*
 * Runs a stored no-argument callback when the view is clicked, then dismisses the stored dialog.
 * Action 0 and every other action value take the same steps, so the two branches are identical.
 * The callback always runs before the dialog is closed.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;



import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogActionClickListener implements View.OnClickListener {
    public final Function0<Unit> callback;
    public final AlertDialog dialog;
    public final int action;

    public DialogActionClickListener(final Function0<Unit> callback, final AlertDialog dialog, final int action) {
        this.action = action;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> {
                Function0<Unit> videoRewardAction = callback;
                Dialog dialog = this.dialog;
                // A null callback fails here with Kotlin's null-check exception, before the
                // callback runs or the dialog is dismissed.
                Intrinsics.checkNotNullParameter(videoRewardAction, "$videoRewardAction");
                videoRewardAction.invoke();
                dialog.dismiss();
            }
            default -> {
                Function0<Unit> declineCallback = callback;
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(declineCallback, "$declineCallback");
                declineCallback.invoke();
                dialog.dismiss();
            }
        }
    }
}
