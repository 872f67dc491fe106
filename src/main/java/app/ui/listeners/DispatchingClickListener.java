/*
 * Routes one click to one of nine screen actions, picked by the kind field set when the listener
 * is built. Most branches first check that the target is non-null, then read a binding or field
 * from it, then act. Those actions are opening compose content, starting Facebook login, moving a
 * web view forward, closing dialogs, continuing onboarding, toggling and saving the sound setting,
 * opening a notification link, and launching a task. The listener keeps no state besides kind and
 * target, so one instance can fire any number of times.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.ralravio.tokyocatch.screens.account.AccountFragment;
import com.ralravio.tokyocatch.screens.authentication.signup.FacebookLoginCallback;
import com.ralravio.tokyocatch.screens.authentication.signup.SignUpFragment;
import com.ralravio.tokyocatch.screens.common.WebBrowserActivity;
import com.ralravio.tokyocatch.screens.crane.OnboardingInGameActivity;
import com.ralravio.tokyocatch.screens.home.SiteWideNotificationView;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;

import alerts.CustomAlertDialogFragment;


import app.crane.CranePrizeInfoDialog;
import app.crane.state.IgnoreStringCallback;
import app.crane.state.NavigationUtils;
import app.databinding.CustomAlertBinding;
import app.databinding.SignUpBinding;
import app.databinding.WebViewBinding2;
import app.settings.SoundToggleController;

import kotlin.jvm.internal.Intrinsics;

import scope.LaunchTask;
import scope.ScopedLauncher;

import unnamed.CheckSitewideNotificationQuery;
import unnamed.TicketStatusHelpers;

import java.util.Arrays;

// Click handler shared by several screens; kind selects which action runs on target.
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Values 0 to 8 select their own branches in onClick; any other value, negatives included,
     * runs the alert-dismiss branch under default.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast made by the branch that kind selects, or the click
     * throws ClassCastException. A null target fails the checkNotNullParameter call in every
     * branch except kind 0.
     */
    public final Object target;

    public DispatchingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** The Facebook sign-up button of the sign-up screen (kind 3). */
    public DispatchingClickListener(SignUpFragment fragment) {
        this(fragment, 3);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                com.google.android.exoplayer2.ui.e_2.a((com.google.android.exoplayer2.ui.e_2) this.target);
                return;
            case 1:
                ScopedLauncher launcher = (ScopedLauncher) this.target;
                Intrinsics.checkNotNullParameter(launcher, "this$0");
                // Gives the launcher a new LaunchTask built from the same launcher, with null as
                // its second argument.
                launcher.launch(new LaunchTask(launcher, null));
                return;
            case 2:
                AccountFragment accountFragment = (AccountFragment) this.target;
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                SignUpBinding signUpBinding = accountFragment.binding;
                // binding stays null until the fragment's view is bound. The Intrinsics helper
                // then throws UninitializedPropertyAccessException, so the throw after it is never
                // reached.
                if (signUpBinding != null) {
                    // Visibility 0 is View.VISIBLE. The compose view is shown before
                    // showComposeContent(true) fills it.
                    signUpBinding.composeView.setVisibility(0);
                    accountFragment.showComposeContent(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                SignUpFragment signUpFragment = (SignUpFragment) this.target;
                Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
                LoginManager loginManager = LoginManager.getInstance();
                CallbackManager callbackManager = signUpFragment.fbCallbackManager;
                if (callbackManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fbCallbackManager");
                    throw null;
                }
                // Starts Facebook login with the "email" and "public_profile" read permissions and
                // the fragment's callback manager. The field is read again below, so it must be
                // set before the click.
                loginManager.logInWithReadPermissions(signUpFragment, callbackManager, Arrays.asList("email", "public_profile"));
                LoginManager callbackLoginManager = LoginManager.getInstance();
                CallbackManager registeredCallbackManager = signUpFragment.fbCallbackManager;
                if (registeredCallbackManager != null) {
                    // Registers a new FacebookLoginCallback for the fragment on the same callback
                    // manager, after the login request has been issued. Each click creates another
                    // callback instance.
                    callbackLoginManager.registerCallback(registeredCallbackManager, new FacebookLoginCallback(signUpFragment));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fbCallbackManager");
                    throw null;
                }
            case 4:
                WebBrowserActivity webBrowserActivity = (WebBrowserActivity) this.target;
                Intrinsics.checkNotNullParameter(webBrowserActivity, "this$0");
                WebViewBinding2 webViewBinding2 = webBrowserActivity.binding;
                if (webViewBinding2 != null) {
                    webViewBinding2.webView.goForward();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 5:
                Dialog prizeDialog = (CranePrizeInfoDialog) this.target;
                Intrinsics.checkNotNullParameter(prizeDialog, "this$0");
                prizeDialog.dismiss();
                return;
            case 6:
                OnboardingInGameActivity onboardingInGameActivity = (OnboardingInGameActivity) this.target;
                Intrinsics.checkNotNullParameter(onboardingInGameActivity, "this$0");
                onboardingInGameActivity.handleContinue();
                return;
            case 7:
                SoundToggleController soundToggle = (SoundToggleController) this.target;
                Intrinsics.checkNotNullParameter(soundToggle, "this$0");
                // Inverts the current setting: if sound is on, soundOn becomes false, and that
                // false is stored, set on the controller and passed to updateSound.
                boolean soundOn = !soundToggle.getSoundOn();
                // The preference is written under "isSoundOn" before the in-memory state changes.
                // apply() commits asynchronously, so the method does not wait for the disk write.
                soundToggle.preferences.getSharedPreferences().edit().putBoolean("isSoundOn", soundOn).apply();
                soundToggle.setSoundOn(soundOn);
                soundToggle.updateSound(soundOn);
                return;
            case 8:
                Context context = (Context) this.target;
                Intrinsics.checkNotNullParameter(context, "$context");
                // lastNotification is a static field read when the click happens, so the link is
                // taken from the most recently stored notification, not the one present when the
                // listener was made.
                CheckSitewideNotificationQuery.CurrentSitewideNotification currentSitewideNotification = SiteWideNotificationView.lastNotification;
                if (currentSitewideNotification != null) {
                    String linkUrl = currentSitewideNotification.getLinkUrl();
                    if (linkUrl != null) {
                        // Opens the link in "OPEN_BROWSER" mode and discards the callback's string
                        // result. With no notification or no link, the click does nothing.
                        NavigationUtils.openUrl(context, linkUrl, "OPEN_BROWSER", IgnoreStringCallback.INSTANCE);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Reached by every kind outside 0 to 8. It closes the alert first, then tells its
                // listener, then stops the animation.
                CustomAlertDialogFragment customAlertDialogFragment = (CustomAlertDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(customAlertDialogFragment, "this$0");
                customAlertDialogFragment.dismiss();
                CustomAlertDialogFragment.DialogActionListener listener = customAlertDialogFragment.getListener();
                if (listener != null) {
                    // An alert with no listener attached just skips the cancel notification.
                    listener.cancel();
                }
                CustomAlertBinding customAlertBinding = customAlertDialogFragment.binding;
                if (customAlertBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LottieAnimationView lottieAnimationView = customAlertBinding.alertAnimationView;
                // cancel is only called on the animation view while its animation is running.
                if (!lottieAnimationView.isAnimating()) {
                    return;
                }
                if (customAlertBinding != null) {
                    lottieAnimationView.cancelAnimation();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
