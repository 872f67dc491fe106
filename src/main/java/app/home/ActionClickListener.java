/*
 * Routes a click to one of three actions picked by mode. Mode 0 runs a required callback and
 * dismisses an AlertDialog, and mode 1 runs an optional callback and dismisses a Dialog. Any other
 * mode hands the two stored objects and the clicked view to ShippingMethodAdapter.c. Both Object
 * fields are cast on every click according to mode.
 */
package app.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.stripe.android.view.ShippingMethodAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; first and second must hold the types that branch casts them
     * to, or the cast throws ClassCastException.
     */
    public final int mode;
    public final Object first;
    public final Object second;

    public ActionClickListener(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                Function0 callback = (Function0) this.first;
                Dialog dialog = (AlertDialog) this.second;
                Intrinsics.checkNotNullParameter(callback, "$remindCallback");
                // The callback runs before dismiss, so if it throws the dialog stays open.
                callback.invoke();
                dialog.dismiss();
                return;
            }
            case 1: {
                Function0 callback = (Function0) this.first;
                Dialog dialog = (Dialog) this.second;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // In mode 1 a null callback is skipped, and the dialog is still dismissed.
                if (callback != null) {
                    callback.invoke();
                }
                dialog.dismiss();
                return;
            }
            default:
                ShippingMethodAdapter.c((ShippingMethodAdapter) this.first, (ShippingMethodAdapter.ShippingMethodViewHolder) this.second, view);
        }
    }
}
