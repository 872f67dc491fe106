/*
 * Dialog cancel listener that, once its dialog is cancelled, checks that the PaymentListMapper
 * given at construction is non-null and calls its cancel().
 */
package facebook.login;

import android.content.DialogInterface;

import runtime.Intrinsics;

public final class CancelListener implements DialogInterface.OnCancelListener {

    public final PaymentListMapper dialogOwner;

    @Override
    public void onCancel(DialogInterface dialog) {
        PaymentListMapper paymentListMapper = dialogOwner;

        Intrinsics.checkNotNullParameter(paymentListMapper, "this$0");
        paymentListMapper.cancel();

    }

    public CancelListener(PaymentListMapper dialogOwner) {
        this.dialogOwner = dialogOwner;
    }

}
