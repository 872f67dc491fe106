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
import app.databinding.UrlField;
import app.databinding.WebViewBinding2;
import app.home.RemoveViewAction;
import app.model.GameStatus;
import app.model.MatchState;

import auth.GoogleSignInClientWrapper;

import endicon.ToggleIconDelegate;

import kotlinsupport.Intrinsics;

/**
 * One click handler for several screens. type selects the branch, and target must be the class
 * that branch casts to, or a ClassCastException follows. Any type of 10 or more goes to the
 * BaseSheetActivity branch.
 */
public final class AlertDismissClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public AlertDismissClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int listenerType = this.type;
        Long valueOf = null;
        switch (listenerType) {
            case 0:
                com.google.android.exoplayer2.ui.e_2.a((com.google.android.exoplayer2.ui.e_2) this.target);
                return;
            case 1:
                ((ToggleIconDelegate) this.target).onIconClicked();
                return;
            case 2:
                int accountState = AccountFragment.DEFAULT_STATE;
                AccountFragment this$0 = (AccountFragment) this.target;
                Intrinsics.g(this$0, "this$0");
                GoogleSignInClientWrapper googleSignInClientWrapper = this$0.googleSignInClient;
                // Without a sign-in client the click ends in an exception, and no sign-in intent
                // is launched.
                if (googleSignInClientWrapper == null) {
                    Intrinsics.o("mGoogleSignInClient");
                    throw null;
                }
                Intent signInIntent = googleSignInClientWrapper.getSignInIntent();
                this$0.signInLauncher.launch(signInIntent);
                return;
            case 3:
                int signUpIndex = SignUpFragment.SIGN_UP_INDEX;
                SignUpFragment this$02 = (SignUpFragment) this.target;
                Intrinsics.g(this$02, "this$0");
                this$02.getViewModel().signUp();
                return;
            case 4:
                int browserState = WebBrowserActivity.DEFAULT_STATE;
                WebBrowserActivity this$03 = (WebBrowserActivity) this.target;
                Intrinsics.g(this$03, "this$0");
                WebViewBinding2 webViewBinding2 = this$03.binding;
                // Going back needs the binding. If it is unset, the click ends in an exception
                // instead of doing nothing.
                if (webViewBinding2 != null) {
                    webViewBinding2.webView.goBack();
                    return;
                } else {
                    Intrinsics.o("binding");
                    throw null;
                }
            case 5:
                CraneBalanceLogic this$04 = (CraneBalanceLogic) this.target;
                Intrinsics.g(this$04, "this$0");
                // Signed-out users get an alert dialog instead of the gem store.
                if (this$04.prefs.getCurrentUser() != null) {
                    Intent intent = new Intent(this$04.activity, ElraLinScreenActivity.class);
                    CountDownData value2 = this$04.activity.countDown.getValue();
                    // With no countdown, or no remaining time in it, valueOf stays null and the
                    // store opens without a duration extra.
                    if (value2 != null) {
                        valueOf = value2.timeUntilFinished;
                    }
                    if (valueOf == null) {
                        this$04.activity.startActivity(intent);
                        MatchState matchState = this$04.viewModel.matchState;
                        // After the store opens, the timer is extended when the match is CONTINUE
                        // and state is 1. Otherwise the mapped value decides. For 1, state becomes
                        // 1 unless it is 3, and the timer is extended. For 2 or 3, state becomes 1
                        // with no extension. A null match maps to -1 and changes nothing.
                        if (matchState != MatchState.CONTINUE || this$04.state != 1) {
                            int mappedState = matchState == null ? -1 : CraneBalanceLogic.StatusSwitchMap.$SwitchMap$app$model$MatchState[matchState.ordinal()];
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
                        // Duration is only passed while the game status is CONTINUE and time is
                        // above zero. The cast to int wraps values beyond int range.
                        if (this$04.viewModel.gameStatus == GameStatus.CONTINUE && valueOf.longValue() > 0) {
                            intent.putExtra("countdownDuration", (int) valueOf.longValue());
                        }
                        this$04.activity.startActivity(intent);
                        MatchState matchState2 = this$04.viewModel.matchState;
                        // The state handling matches the branch without a countdown.
                        if (matchState2 != MatchState.CONTINUE || this$04.state != 1) {
                            int mappedState2 = matchState2 == null ? -1 : CraneBalanceLogic.StatusSwitchMap.$SwitchMap$app$model$MatchState[matchState2.ordinal()];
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
                    androidx.fragment.app.s_2 hostActivity = this$04.activity;
                    FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
                    Intrinsics.f(supportFragmentManager, "activity.supportFragmentManager");
                    AlertDialogHelper.showCustomAlertDialog(hostActivity, supportFragmentManager);
                }
                return;
            case 6:
                SiteWideNotificationView this$05 = (SiteWideNotificationView) this.target;
                SiteWideNotificationView.Companion companion = SiteWideNotificationView.companion;
                Intrinsics.g(this$05, "this$0");
                UrlField urlField = this$05.repository;
                // With no repository bound there is nothing to dismiss, so the click does nothing.
                if (urlField != null) {
                    Techniques animation = Techniques.FadeOut;
                    ConstraintLayout root = urlField.root;
                    Intrinsics.f(root, "it.root");
                    RemoveViewAction removeViewAction = new RemoveViewAction(urlField);
                    Intrinsics.g(animation, "animation");
                    // The fade-out and the delayed removal both last 350 ms, so the view goes when
                    // the animation ends. Keep both values equal.
                    YoYo.with(animation).duration(350L).playOn(root);
                    NoArgCallback noArgCallback = new NoArgCallback(removeViewAction);
                    new Handler(Looper.getMainLooper()).postDelayed(new androidx.fragment.app.e_2(noArgCallback, 10), 350L);
                    return;
                }
                return;
            case 7:
                int shippingState = ShippingActivity.DEFAULT_STATE;
                ShippingActivity this$06 = (ShippingActivity) this.target;
                Intrinsics.g(this$06, "this$0");
                // Opens profile editing limited to the shipping address and passes the current
                // user data.
                Intent intent2 = new Intent(this$06, ProfileEditScreenActivity.class);
                intent2.putExtra("user", this$06.getViewModel().userData.getValue());
                intent2.putExtra("edit_shipping_address_only", true);
                this$06.startActivity(intent2);
                return;
            case 8:
                int dialogType = CustomAlertDialogFragment.DEFAULT_TYPE;
                CustomAlertDialogFragment this$07 = (CustomAlertDialogFragment) this.target;
                Intrinsics.g(this$07, "this$0");
                // onConfirm runs only after this call, and only when a listener is set.
                this$07.h(false, false);
                CustomAlertDialogFragment.DialogActionListener dialogActionListener = this$07.listener;
                if (dialogActionListener != null) {
                    dialogActionListener.onConfirm();
                    return;
                }
                return;
            case 9:
                PaymentSheetActivity.K((PaymentSheetActivity) this.target, view);
                return;
            default:
                BaseSheetActivity.z((BaseSheetActivity) this.target, view);
                return;
        }
    }
}
