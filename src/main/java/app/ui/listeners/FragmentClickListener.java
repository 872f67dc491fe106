/*
 * Handles clicks for eight screen actions, picked by kind. These include login back navigation,
 * showing or hiding the sign-up password, onboarding continue, opening tickets or a login prompt,
 * applying sort-filter choices, expanding a promotion, and dismissing an alert. Each branch casts
 * target to the type it expects and reads that object's view binding or helpers. One shared
 * boolean, flag, carries an intermediate result inside several branches. Every branch returns
 * after its action, so no branch falls through into another.
 */
package app.ui.listeners;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import alerts.CustomAlertDialogFragment;


import app.crane.OnboardingPageAdapter;
import app.crane.state.NoArgCallback;
import app.crane.state.UiUtils;
import app.databinding.CustomAlertBinding;
import app.databinding.LoginBindingBase;
import app.databinding.LoginFormBaseBinding;
import app.databinding.PromotionFragmentBinding;
import app.databinding.SortFilterBinding;
import app.home.DetachViewAction;
import app.home.SortFilterIconController;
import app.model.ClawCount;
import app.tickets.PromotionFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.ralravio.tokyocatch.R;
import com.ralravio.tokyocatch.screens.authentication.login.LoginFragment;
import com.ralravio.tokyocatch.screens.authentication.signup.SignUpFragment;
import com.ralravio.tokyocatch.screens.home.AlertDialogHelper;
import com.ralravio.tokyocatch.screens.home.HomeFragment;
import com.ralravio.tokyocatch.screens.tickets.TicketManagerActivity;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;


import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

// Click handler shared by several screens; kind selects which action runs on target.
public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 select their own branches; every other value goes to the ChallengeFragment
     * branch under default.
     */
    public final int kind;
    /**
     * Must be an instance of the type the selected branch casts to, or the click throws
     * ClassCastException.
     */
    public final Object target;

    public FragmentClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** The show/hide password button of the sign-up screen (kind 2). */
    public FragmentClickListener(SignUpFragment fragment) {
        this(fragment, 2);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // flag starts false on every click. Cases 2, 4, 5 and 7 each set it at most once and rely
        // on that starting false, so it must not be set earlier in onClick.
        boolean flag = false;
        switch (this.kind) {
            case 0:
                // Hands both the layout manager and the clicked view to
                // ControlViewLayoutManager.handleClick.
                ControlViewLayoutManager.handleClick((ControlViewLayoutManager) this.target, view);
                return;
            case 1:
                LoginFragment loginFragment = (LoginFragment) this.target;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                LoginFormBaseBinding loginFormBaseBinding = loginFragment.binding;
                if (loginFormBaseBinding != null) {
                    NestedScrollView nestedScrollView = loginFormBaseBinding.scrollView;
                    Intrinsics.checkNotNullExpressionValue(nestedScrollView, "binding.scrollView");
                    // The soft keyboard is hidden through the scroll view before the activity goes
                    // back, so that step still has an attached view to work from.
                    UiUtils.hideKeyboard(nestedScrollView);
                    // requireActivity() throws IllegalStateException if the fragment is no longer
                    // attached to an activity.
                    loginFragment.requireActivity().onBackPressed();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                SignUpFragment signUpFragment = (SignUpFragment) this.target;
                Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
                LoginBindingBase loginBindingBase = signUpFragment.binding;
                if (loginBindingBase != null) {
                    TextView textView = loginBindingBase.passwordEditText;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.passwordEditText");
                    // Toggles masking. A null transformation means plain text, so it becomes a
                    // PasswordTransformationMethod (hidden); any existing method is replaced by
                    // null (shown).
                    textView.setTransformationMethod(textView.getTransformationMethod() == null ? new PasswordTransformationMethod() : null);
                    LoginBindingBase loginBindingBase2 = signUpFragment.binding;
                    if (loginBindingBase2 != null) {
                        // Reads the state again after the toggle. A null method now means the
                        // password is visible, so flag chooses the matching icon.
                        if (loginBindingBase2.passwordEditText.getTransformationMethod() == null) {
                            flag = true;
                        }
                        if (flag) {
                            LoginBindingBase loginBindingBase3 = signUpFragment.binding;
                            if (loginBindingBase3 != null) {
                                // The icon follows the new state: visible text shows
                                // ic_password_visible, masked text shows ic_password_hidden.
                                loginBindingBase3.togglePasswordButton.setImageResource(R.drawable.ic_password_visible);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            LoginBindingBase loginBindingBase4 = signUpFragment.binding;
                            if (loginBindingBase4 != null) {
                                loginBindingBase4.togglePasswordButton.setImageResource(R.drawable.ic_password_hidden);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        LoginBindingBase loginBindingBase5 = signUpFragment.binding;
                        if (loginBindingBase5 != null) {
                            EditText editText = loginBindingBase5.passwordEditText;
                            // Puts the caret after the last character once the transformation has
                            // changed; for an 8-character password the selection becomes 8.
                            editText.setSelection(editText.getText().length());
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                OnboardingPageAdapter onboardingPageAdapter = (OnboardingPageAdapter) this.target;
                Intrinsics.checkNotNullParameter(onboardingPageAdapter, "this$0");
                // Continuing from an onboarding page calls handleContinue on the adapter's host.
                onboardingPageAdapter.getHost().handleContinue();
                return;
            case 4:
                HomeFragment homeFragment = (HomeFragment) this.target;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // A non-null user counts as logged in and opens the ticket manager. Otherwise a
                // custom alert dialog is shown instead.
                if (homeFragment.getUserPreferences().getUser() != null) {
                    flag = true;
                }
                if (flag) {
                    Context requireContext = homeFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    TicketManagerActivity.TicketManagerLauncher.start(requireContext);
                    return;
                }
                Context requireContext2 = homeFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                FragmentManager childFragmentManager = homeFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                // The dialog is attached to HomeFragment's child fragment manager, so its lifetime
                // is tied to that fragment.
                AlertDialogHelper.INSTANCE.showCustomAlertDialog(requireContext2, childFragmentManager);
                return;
            case 5:
                SortFilterIconController sortFilterIconController = (SortFilterIconController) this.target;
                Intrinsics.checkNotNullParameter(sortFilterIconController, "this$0");
                SortFilterBinding binding = sortFilterIconController.getBinding();
                if (binding != null) {
                    // Fade the filter panel out and detach it once the animation has finished.
                    Techniques techniques = Techniques.FadeOut;
                    ConstraintLayout root = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "it.root");
                    DetachViewAction detachViewAction = new DetachViewAction(binding);
                    Intrinsics.checkNotNullParameter(techniques, "animation");
                    // The 350 ms fade matches the 350 ms delay below, so the binding is detached
                    // only when the fade has finished.
                    YoYo.with(techniques).duration(350L).playOn(root);
                    NoArgCallback noArgCallback = new NoArgCallback(detachViewAction);
                    // A main-looper Handler makes the detach run on the UI thread even though it
                    // is delayed.
                    new Handler(Looper.getMainLooper()).postDelayed(noArgCallback::invoke, 350L);
                }
                // Collects the claw counts whose check marks are visible. If the binding is null,
                // no panel is faded and the list stays empty.
                ArrayList arrayList = new ArrayList<>();
                SortFilterBinding binding2 = sortFilterIconController.getBinding();
                View twoClawView;
                boolean twoClawChecked;
                // Visibility 0 is View.VISIBLE; a visible check mark means that option is chosen.
                // A null binding or view counts as unchecked.
                if (binding2 != null && (twoClawView = binding2.twoClawCheck) != null && twoClawView.getVisibility() == 0) {
                    twoClawChecked = true;
                } else {
                    twoClawChecked = false;
                }
                if (twoClawChecked) {
                    arrayList.add(ClawCount.TWO_CLAW);
                }
                SortFilterBinding binding3 = sortFilterIconController.getBinding();
                if (binding3 != null) {
                    View threeClawView = binding3.otherClawCheck;
                    // flag is still false at this point because nothing earlier in case 5 sets it,
                    // so it only records the three-claw check.
                    if (threeClawView != null && threeClawView.getVisibility() == 0) {
                        flag = true;
                    }
                }
                if (flag) {
                    arrayList.add(ClawCount.THREE_CLAW);
                }
                // Example: only the three-claw check is visible, so the listener gets
                // [THREE_CLAW]; with neither visible it gets an empty list. The listener always
                // receives a fresh copy, never arrayList itself.
                sortFilterIconController.getFilterOptionListener().invoke(new ArrayList<>(arrayList));
                return;
            case 6:
                PromotionFragment promotionFragment = (PromotionFragment) this.target;
                Intrinsics.checkNotNullParameter(promotionFragment, "this$0");
                PromotionFragmentBinding promotionFragmentBinding = promotionFragment.binding;
                if (promotionFragmentBinding != null) {
                    // Visibility 8 is View.GONE. The collapsed view is removed from layout before
                    // the expanded one is shown.
                    promotionFragmentBinding.collapsedView.setVisibility(8);
                    PromotionFragmentBinding promotionFragmentBinding2 = promotionFragment.binding;
                    if (promotionFragmentBinding2 != null) {
                        promotionFragmentBinding2.expandedView.setVisibility(0);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 7:
                CustomAlertDialogFragment customAlertDialogFragment = (CustomAlertDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(customAlertDialogFragment, "this$0");
                // Closes the alert first, then calls the optional listener's cancel, then handles
                // the animation.
                customAlertDialogFragment.dismiss();
                CustomAlertDialogFragment.DialogActionListener listener = customAlertDialogFragment.getListener();
                if (listener != null) {
                    listener.cancel();
                }
                CustomAlertBinding customAlertBinding = customAlertDialogFragment.binding;
                if (customAlertBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LottieAnimationView lottieAnimationView = customAlertBinding.alertAnimationView;
                // cancel is only called on the animation view while its animation is running.
                if (lottieAnimationView.isAnimating()) {
                    flag = true;
                }
                // The animation is cancelled only when it was still running; an idle animation
                // leaves the method here.
                if (!flag) {
                    return;
                }
                if (customAlertBinding != null) {
                    lottieAnimationView.cancelAnimation();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                ChallengeFragment.i((ChallengeFragment) this.target, view);
                return;
        }
    }
}
