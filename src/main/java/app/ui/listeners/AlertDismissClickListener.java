/*
 * One click listener shared by many screens. The type given at construction picks which branch of
 * onClick runs and what the target is cast to, so a mismatched pair throws ClassCastException on
 * click. Branches launch Google sign-in, start sign-up, step a web view back, open
 * ElraLinScreenActivity and steer the game timer, fade out a site-wide notice, open profile
 * editing, or confirm a custom dialog. Others hand the target to other classes. Kotlin null checks
 * throw when the target is null or a lazily set property is still unset.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.ralravio.tokyocatch.composable.elralin.ElraLinScreenActivity;
import com.ralravio.tokyocatch.composable.profile.edit.ProfileEditScreenActivity;
import com.ralravio.tokyocatch.screens.account.AccountFragment;
import com.ralravio.tokyocatch.screens.authentication.signup.SignUpFragment;
import com.ralravio.tokyocatch.screens.common.WebBrowserActivity;
import com.ralravio.tokyocatch.screens.home.AlertDialogHelper;
import com.ralravio.tokyocatch.screens.home.SiteWideNotificationView;
import com.ralravio.tokyocatch.screens.myitems.shipping.ShippingActivity;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;

import alerts.CustomAlertDialogFragment;

import app.crane.CountDownData;
import app.crane.CraneBalanceLogic;
import app.crane.state.NoArgCallback;
import databinding.HomeFragmentSiteWideNotificationBinding;
import app.databinding.WebViewBinding2;
import app.home.RemoveViewAction;
import app.model.GameStatus;
import app.model.MatchState;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import endicon.ToggleIconDelegate;

import kotlin.jvm.internal.Intrinsics;

public final class AlertDismissClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    /**
     * Any int is accepted; values outside 0–9 fall to the default branch.
     */
    public AlertDismissClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    /** The sign-up button of the sign-up screen (type 3). */
    public AlertDismissClickListener(SignUpFragment fragment) {
        this(fragment, 3);
    }

    @Override
    public final void onClick(View view) {
        int listenerType = this.type;
        // Stays null unless type 5 finds a countdown, and that decides which of its two launch
        // paths runs.
        Long valueOf = null;
        switch (listenerType) {
            case 0:
                com.google.android.exoplayer2.ui.e_2.a((com.google.android.exoplayer2.ui.e_2) this.target);
                return;
            case 1:
                ((ToggleIconDelegate) this.target).onIconClicked();
                return;
            case 2:
                AccountFragment this$0 = (AccountFragment) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                GoogleSignInClient googleSignInClientWrapper = this$0.googleSignInClient;
                // Throws through the Kotlin helper if the client was never assigned; otherwise the
                // sign-in intent goes through the fragment's registered launcher, so the result
                // returns to that launcher's callback.
                if (googleSignInClientWrapper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mGoogleSignInClient");
                    throw null;
                }
                Intent signInIntent = googleSignInClientWrapper.getSignInIntent();
                this$0.getSignInLauncher().launch(signInIntent);
                return;
            case 3:
                int signUpIndex = SignUpFragment.SIGN_UP_INDEX;
                SignUpFragment this$02 = (SignUpFragment) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.getViewModel().signUp();
                return;
            case 4:
                WebBrowserActivity this$03 = (WebBrowserActivity) this.target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                WebViewBinding2 webViewBinding2 = this$03.binding;
                // goBack runs only once binding is set; before that the click throws.
                if (webViewBinding2 != null) {
                    webViewBinding2.webView.goBack();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 5:
                CraneBalanceLogic this$04 = (CraneBalanceLogic) this.target;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // With no user in prefs, the branch shows the custom alert dialog instead of
                // opening ElraLinScreenActivity.
                if (this$04.getPrefs().getUser() != null) {
                    Intent intent = new Intent(this$04.getActivity(), ElraLinScreenActivity.class);
                    CountDownData value2 = this$04.getActivity().getCountDown().getValue();
                    // A missing countdown, or one with a null time, leaves valueOf null, and the
                    // activity opens with no countdownDuration extra.
                    if (value2 != null) {
                        valueOf = value2.getTimeUntilFinished();
                    }
                    if (valueOf == null) {
                        this$04.getActivity().startActivity(intent);
                        MatchState matchState = this$04.getViewModel().getLastPlayStatus();
                        // If the last match state is CONTINUE while state is already 1, the timer
                        // is only extended. Otherwise mapMatchState decides: 1 sets state to 1
                        // unless it is 3, then extends the timer; 2 or 3 set state to 1 without
                        // extending; 0 or -1 change nothing. E.g. CONTINUE with state 3 keeps 3
                        // and extends, READY with state 3 sets 1.
                        if (matchState != MatchState.CONTINUE || this$04.state != 1) {
                            int mappedState = mapMatchState(matchState);
                            if (mappedState != 1) {
                                if (mappedState == 2 || mappedState == 3) {
                                    this$04.state = 1;
                                }
                            } else {
                                if (this$04.state != 3) {
                                    this$04.state = 1;
                                }
                                this$04.extendGameTimer();
                            }
                        } else {
                            this$04.extendGameTimer();
                        }
                    } else {
                        valueOf.longValue();
                        // The extra is added only when the current play status is CONTINUE and the
                        // time left is positive. E.g. 45000 is put as the int 45000, while 0 still
                        // opens the activity, just without the extra.
                        if (this$04.getViewModel().getPlayStatus() == GameStatus.CONTINUE && valueOf.longValue() > 0) {
                            intent.putExtra("countdownDuration", (int) valueOf.longValue());
                        }
                        this$04.getActivity().startActivity(intent);
                        MatchState matchState2 = this$04.getViewModel().getLastPlayStatus();
                        // The same state update as the no-countdown path above, run after the
                        // activity starts.
                        if (matchState2 != MatchState.CONTINUE || this$04.state != 1) {
                            int mappedState2 = mapMatchState(matchState2);
                            if (mappedState2 != 1) {
                                if (mappedState2 == 2 || mappedState2 == 3) {
                                    this$04.state = 1;
                                }
                            } else {
                                if (this$04.state != 3) {
                                    this$04.state = 1;
                                }
                                this$04.extendGameTimer();
                            }
                        } else {
                            this$04.extendGameTimer();
                        }
                    }
                } else {
                    androidx.fragment.app.FragmentActivity hostActivity = this$04.getActivity();
                    FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "activity.supportFragmentManager");
                    AlertDialogHelper.INSTANCE.showCustomAlertDialog(hostActivity, supportFragmentManager);
                }
                return;
            case 6:
                SiteWideNotificationView this$05 = (SiteWideNotificationView) this.target;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                HomeFragmentSiteWideNotificationBinding urlField = this$05.getBinding();
                // If the binding is already null, the click does nothing.
                if (urlField != null) {
                    Techniques animation = Techniques.FadeOut;
                    View root = urlField.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "it.root");
                    RemoveViewAction removeViewAction = new RemoveViewAction(urlField);
                    Intrinsics.checkNotNullParameter(animation, "animation");
                    // The root fades for 350 ms, and RemoveViewAction for the binding is posted to
                    // the main looper after the same 350 ms, so it runs once the fade has had its
                    // full length.
                    YoYo.with(animation).duration(350L).playOn(root);
                    NoArgCallback noArgCallback = new NoArgCallback(removeViewAction);
                    new Handler(Looper.getMainLooper()).postDelayed(noArgCallback::invoke, 350L);
                    return;
                }
                return;
            case 7:
                int shippingState = ShippingActivity.DEFAULT_STATE;
                ShippingActivity this$06 = (ShippingActivity) this.target;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                Intent intent2 = new Intent(this$06, ProfileEditScreenActivity.class);
                // Opens ProfileEditScreenActivity with the current user value and
                // edit_shipping_address_only set to true.
                intent2.putExtra("user", this$06.getViewModel().getUserData().getValue());
                intent2.putExtra("edit_shipping_address_only", true);
                this$06.startActivity(intent2);
                return;
            case 8:
                int dialogType = CustomAlertDialogFragment.DEFAULT_TYPE;
                CustomAlertDialogFragment this$07 = (CustomAlertDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                // Dismisses before notifying, so onConfirm runs with the dialog already closing;
                // with no listener the click is a plain dismiss.
                this$07.dismiss();
                CustomAlertDialogFragment.DialogActionListener dialogActionListener = this$07.getListener();
                if (dialogActionListener != null) {
                    dialogActionListener.onConfirm();
                    return;
                }
                return;
            case 9:
                PaymentSheetActivity.K((PaymentSheetActivity) this.target, view);
                return;
            // Any type other than 0–9 lands here and needs a BaseSheetActivity target.
            default:
                BaseSheetActivity.z((BaseSheetActivity) this.target, view);
                return;
        }
    }

    /**
     * How a match state steers the timer after the store opens: 1 for a match waiting to continue,
     * 2 and 3 for one that is ready or queued, 0 for any other state and -1 for none.
     */
    private static int mapMatchState(MatchState matchState) {
        // Null is handled first because a switch on a null enum throws NullPointerException.
        if (matchState == null) {
            return -1;
        }
        switch (matchState) {
            case CONTINUE:
                return 1;
            case READY:
                return 2;
            case QUEUED:
                return 3;
            default:
                return 0;
        }
    }
}
