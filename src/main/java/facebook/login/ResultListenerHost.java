/*
 * Completion listener that forwards both the extras and the exception unchanged to the
 * DialogHostFragment given at construction, through its handleDialogResult.
 */
package facebook.login;

import android.os.Bundle;

import graph.FacebookLoginException;

import runtime.Intrinsics;

public final class ResultListenerHost implements PaymentListMapper.CompletionListener {

    public final DialogHostFragment fragment;

    @Override
    public void onCompleted(Bundle extras, FacebookLoginException exception) {
        DialogHostFragment host = fragment;

        int lim = DialogHostFragment.FLAGS;

        Intrinsics.checkNotNullParameter(host, "this$0");
        host.handleDialogResult(extras, exception);

    }

    public ResultListenerHost(DialogHostFragment fragment) {
        this.fragment = fragment;
    }

}
