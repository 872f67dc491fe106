package app.elralin;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralravio.tokyocatch.composable.profile.inner_screens.settings.support.SupportScreenActivity;
import com.ralravio.tokyocatch.models.WonPrize;
import com.ralravio.tokyocatch.screens.authentication.login.LoginFragment;
import com.ralravio.tokyocatch.screens.authentication.verification.VerificationActivity;
import com.ralravio.tokyocatch.screens.crane.CraneActivity;
import com.ralravio.tokyocatch.screens.crane.settings.InGameSettingsActivity;
import com.ralravio.tokyocatch.screens.feedback.FeedbackActivity;
import com.stripe.android.view.PaymentMethodsAdapter;

import java.util.Iterator;
import java.util.List;

import aw.BuildersKt;

import app.bridge.BackgroundMusicPlayer;
import app.crane.CraneViewModel;
import app.crane.PlayAndPayCreditAction;
import app.crane.PlayControls;
import app.crane.state.ViewUtils;
import app.databinding.ActivityFeedbackBinding;
import app.databinding.LoginCodeBinding;
import app.feedback.FeedbackViewModel;
import app.feedback.SendFeedbackAction;
import app.itemspage.MyItemsPageFragment;
import app.model.MatchState;
import app.types.PrizeType;
import app.types.Reaction;

import c6.e_2;

import de.GoogleSignInClient;

import jt.Intrinsics;

public final class DispatchClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;

    @Override
    public final void onClick(View view) {
        // The index picks which owner type target is cast to, so each index must be paired with
        // the matching owner at construction.
        switch (this.index) {
            case 0: {
                FreeGemsDialog freeGemsDialog = (FreeGemsDialog) this.target;
                Intrinsics.g(freeGemsDialog, "this$0");
                // The confirm callback runs before the timer is cancelled and the dialog
                // dismissed, so it still sees the dialog open.
                freeGemsDialog.onConfirm.invoke();
                CountDownTimer countDownTimer = freeGemsDialog.countDownTimer;
                // The countdown timer may never have been created, so cancelling is skipped when
                // it is null.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                freeGemsDialog.dismiss();
                return;
            }
            case 1: {
                LoginFragment loginFragment = (LoginFragment) this.target;
                Intrinsics.g(loginFragment, "this$0");
                GoogleSignInClient googleSignInClient = loginFragment.mGoogleSignInClient;
                // An unset sign-in client throws rather than launching a sign-in with no intent.
                if (googleSignInClient == null) {
                    Intrinsics.o("mGoogleSignInClient");
                    throw null;
                }
                Intent intent = googleSignInClient.getSignInIntent();
                loginFragment.signInLauncher.a(intent);
                return;
            }
            case 2: {
                VerificationActivity verificationActivity = (VerificationActivity) this.target;
                Intrinsics.g(verificationActivity, "this$0");
                LoginCodeBinding binding = verificationActivity.binding;
                // Clicking before the binding is set throws instead of silently skipping the
                // keyboard hide.
                if (binding == null) {
                    Intrinsics.o("binding");
                    throw null;
                }
                ConstraintLayout rootView = (ConstraintLayout) binding.view;
                Intrinsics.f(rootView, "binding.view");
                ViewUtils.hideKeyboard(rootView);
                return;
            }
            case 3: {
                CraneActivity craneActivity = (CraneActivity) this.target;
                Intrinsics.g(craneActivity, "this$0");
                craneActivity.handleControlClick();
                return;
            }
            case 4: {
                PlayControls playControls = (PlayControls) this.target;
                Intrinsics.g(playControls, "this$0");
                CraneViewModel viewModel = playControls.viewModel;
                // The currently selected balance type is read and written back unchanged, then
                // passed to the pay action.
                PrizeType balanceType = CraneViewModel.selectedBalanceType;
                viewModel.getClass();
                Intrinsics.g(balanceType, "balanceType");
                CraneViewModel.selectedBalanceType = balanceType;
                // The match state becomes STARTED_GAME before the coroutine is launched, so the
                // horizontal control accepts touches right away.
                viewModel.setMatchState(MatchState.STARTED_GAME);
                BuildersKt.i(viewModel.coroutineScope, null, 0, new PlayAndPayCreditAction(viewModel, balanceType, null), 3);
                return;
            }
            case 5: {
                InGameSettingsActivity inGameSettingsActivity = (InGameSettingsActivity) this.target;
                Intrinsics.g(inGameSettingsActivity, "this$0");
                Intent intent = new Intent(inGameSettingsActivity, SupportScreenActivity.class);
                intent.putExtra("SUPPORT_EXTRA", "UserGuide");
                inGameSettingsActivity.startActivity(intent);
                ((BackgroundMusicPlayer) inGameSettingsActivity.musicPlayer.getValue()).setVolume(0);
                return;
            }
            case 6: {
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;
                Intrinsics.g(feedbackActivity, "this$0");
                FeedbackViewModel feedbackViewModel = (FeedbackViewModel) feedbackActivity.viewModel.getValue();
                ActivityFeedbackBinding binding = feedbackActivity.binding;
                // The feedback text is read from the binding, so a click before the binding is set
                // throws.
                if (binding == null) {
                    Intrinsics.o("binding");
                    throw null;
                }
                String feedback = binding.feedbackInput.getText().toString();
                Reaction reaction = feedbackActivity.selectedReaction;
                feedbackViewModel.getClass();
                Intrinsics.g(feedback, "feedback");
                // A null selected reaction fails this check before any feedback is sent.
                Intrinsics.g(reaction, "reaction");
                BuildersKt.i(e_2.r(feedbackViewModel), null, 0, new SendFeedbackAction(feedbackViewModel, feedback, reaction, null), 3);
                return;
            }
            case 7: {
                MyItemsPageFragment myItemsPageFragment = (MyItemsPageFragment) this.target;
                Intrinsics.g(myItemsPageFragment, "this$0");
                Iterable prizes = (List<WonPrize>) myItemsPageFragment.getViewModel().wonPrizes.getValue();
                // With no prize list loaded nothing is marked, but the selection change is still
                // reported.
                if (prizes != null) {
                    Iterator iterator = prizes.iterator();
                    while (iterator.hasNext()) {
                        ((WonPrize) iterator.next()).isSelected = true;
                    }
                }
                myItemsPageFragment.onSelectionChanged();
                return;
            }
            // Any index other than 0 to 7 is treated as a payment methods adapter click.
            default: {
                PaymentMethodsAdapter.f((PaymentMethodsAdapter) this.target, view);
            }
        }
    }

    /**
     * The index picks the handler in onClick and must agree with the runtime type of object.
     */
    public DispatchClickListener(Object object, int n) {
        this.index = n;
        this.target = object;
    }
}
