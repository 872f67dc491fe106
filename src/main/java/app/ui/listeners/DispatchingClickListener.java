package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.ralravio.tokyocatch.screens.account.AccountFragment;
import com.ralravio.tokyocatch.screens.authentication.signup.SignUpFragment;
import com.ralravio.tokyocatch.screens.common.WebBrowserActivity;
import com.ralravio.tokyocatch.screens.crane.OnboardingInGameActivity;
import com.ralravio.tokyocatch.screens.home.SitewideNotification;

import alerts.CustomAlertDialogFragment;

import anim.FrameAnimator;

import app.crane.CranePrizeInfoDialog;
import app.crane.state.IgnoreStringCallback;
import app.crane.state.NavigationUtils;
import app.databinding.CustomAlertBinding;
import app.databinding.SignUpBinding;
import app.databinding.WebViewBinding2;
import app.settings.SoundToggleController;

import callbacks.FacebookCallbackManager;

import facebook.FacebookLogin;

import runtime.Intrinsics;

import scope.LaunchTask;
import scope.ScopedLauncher;

import unnamed.CheckSitewideNotificationQuery;
import unnamed.TicketStatusHelpers;

import utils.ActivityUtils;

// Click handler shared by several screens; kind selects which action runs on target.
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 8 falls to the default branch, which
     * casts target to CustomAlertDialogFragment.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so kind and target must be paired by the creator or
     * the cast throws ClassCastException on click.
     */
    public final Object target;

    public DispatchingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                com.google.android.exoplayer2.ui.e_2.a((com.google.android.exoplayer2.ui.e_2) this.target);
                return;
            case 1:
                ScopedLauncher launcher = (ScopedLauncher) this.target;
                // Throws if the captured launcher is null, before any work is launched.
                Intrinsics.g(launcher, "this$0");
                launcher.launch(new LaunchTask(launcher, null));
                return;
            case 2:
                AccountFragment accountFragment = (AccountFragment) this.target;
                Intrinsics.g(accountFragment, "this$0");
                SignUpBinding signUpBinding = accountFragment.binding;
                // A null binding means the view is not created; the branch then throws instead of
                // touching the views.
                if (signUpBinding != null) {
                    signUpBinding.composeView.setVisibility(0);
                    accountFragment.showComposeContent(true);
                    return;
                } else {
                    Intrinsics.o("binding");
                    throw null;
                }
            case 3:
                SignUpFragment signUpFragment = (SignUpFragment) this.target;
                Intrinsics.g(signUpFragment, "this$0");
                FacebookLogin.Companion loginCompanion = FacebookLogin.Companion;
                FacebookLogin loginManager = loginCompanion.getInstance();
                FacebookCallbackManager callbackManager = signUpFragment.fbCallbackManager;
                if (callbackManager == null) {
                    Intrinsics.o("fbCallbackManager");
                    throw null;
                }
                // Login is requested with the email and public_profile permissions on the
                // fragment's own callback manager.
                loginManager.logIn(signUpFragment, callbackManager, ActivityUtils.listOf(new String[]{"email", "public_profile"}));
                // The callback is registered after logIn is called, on the same callback manager
                // that was passed to logIn, so both steps require fbCallbackManager to be set.
                FacebookLogin callbackLoginManager = loginCompanion.getInstance();
                FacebookCallbackManager registeredCallbackManager = signUpFragment.fbCallbackManager;
                if (registeredCallbackManager != null) {
                    callbackLoginManager.registerCallback(registeredCallbackManager, new SignUpFragment.FacebookLoginCallback(signUpFragment));
                    return;
                } else {
                    Intrinsics.o("fbCallbackManager");
                    throw null;
                }
            case 4:
                WebBrowserActivity webBrowserActivity = (WebBrowserActivity) this.target;
                Intrinsics.g(webBrowserActivity, "this$0");
                WebViewBinding2 webViewBinding2 = webBrowserActivity.binding;
                // Forward navigation only; if the web view has no forward history, goForward does
                // nothing.
                if (webViewBinding2 != null) {
                    webViewBinding2.webView.goForward();
                    return;
                } else {
                    Intrinsics.o("binding");
                    throw null;
                }
            case 5:
                Dialog prizeDialog = (CranePrizeInfoDialog) this.target;
                Intrinsics.g(prizeDialog, "this$0");
                prizeDialog.dismiss();
                return;
            case 6:
                OnboardingInGameActivity onboardingInGameActivity = (OnboardingInGameActivity) this.target;
                Intrinsics.g(onboardingInGameActivity, "this$0");
                onboardingInGameActivity.handleContinue();
                return;
            case 7:
                SoundToggleController soundToggle = (SoundToggleController) this.target;
                Intrinsics.g(soundToggle, "this$0");
                // The new state is written to preferences before the field and the sound are
                // updated, so the stored value matches what the user chose.
                boolean soundOn = !soundToggle.soundOn;
                TicketStatusHelpers.putBooleanPref(soundToggle.preferences.sharedPreferences, "isSoundOn", soundOn);
                soundToggle.soundOn = soundOn;
                soundToggle.updateSound(soundOn);
                return;
            case 8:
                Context context = (Context) this.target;
                Intrinsics.g(context, "$context");
                // Does nothing when there is no last notification or it carries no link.
                CheckSitewideNotificationQuery.CurrentSitewideNotification currentSitewideNotification = SitewideNotification.lastNotification;
                if (currentSitewideNotification != null) {
                    String linkUrl = currentSitewideNotification.linkUrl;
                    if (linkUrl != null) {
                        NavigationUtils.openUrl(context, linkUrl, "OPEN_BROWSER", IgnoreStringCallback.INSTANCE);
                        return;
                    }
                    return;
                }
                return;
            default:
                CustomAlertDialogFragment customAlertDialogFragment = (CustomAlertDialogFragment) this.target;
                Intrinsics.g(customAlertDialogFragment, "this$0");
                // The dialog is dismissed and the cancel listener notified before the animation is
                // checked.
                customAlertDialogFragment.dismissDialog(false, false);
                CustomAlertDialogFragment.CancelListener listener = customAlertDialogFragment.listener;
                if (listener != null) {
                    listener.cancel();
                }
                CustomAlertBinding customAlertBinding = customAlertDialogFragment.binding;
                if (customAlertBinding == null) {
                    Intrinsics.o("binding");
                    throw null;
                }
                LottieAnimationView lottieAnimationView = customAlertBinding.animationView;
                FrameAnimator frameAnimator = lottieAnimationView.h.b;
                // cancel is only called on the animation view when its frame animator exists and
                // is running.
                if (!(frameAnimator != null && frameAnimator.running)) {
                    return;
                }
                // customAlertBinding is already known to be non-null here, so this else branch
                // cannot be reached.
                if (customAlertBinding != null) {
                    lottieAnimationView.c();
                    return;
                } else {
                    Intrinsics.o("binding");
                    throw null;
                }
        }
    }
}
