/*
 * Completion listener that ends the host activity with result code -1 (Activity.RESULT_OK),
 * putting the completion extras on the result Intent, or an empty Bundle when extras is null. The
 * exception argument is ignored, so a failed completion still reports success. When the fragment
 * is no longer attached, getActivity returns null and nothing happens.
 */
package facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import graph.FacebookLoginException;

import runtime.Intrinsics;

public final class FragmentResultListener implements PaymentListMapper.CompletionListener {

    public final DialogHostFragment fragment;

    @Override
    public void onCompleted(Bundle extras, FacebookLoginException exception) {
        Fragment fragmentObj = fragment;

        int recIndex = DialogHostFragment.FLAGS;
        Intrinsics.checkNotNullParameter(fragmentObj, "this$0");

        Activity activity = fragmentObj.getActivity();
        if (activity != null) {
            Intent intent = new Intent();
            if (extras == null) {
                extras = new Bundle();
            }
            intent.putExtras(extras);
            activity.setResult(-1, intent);
            activity.finish();
        }

    }

    public FragmentResultListener(DialogHostFragment fragment) {
        this.fragment = fragment;
    }

}
