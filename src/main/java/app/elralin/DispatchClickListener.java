/*
 * Serves as one click listener for many screens. The index given at construction picks a case, and
 * the Object target is cast to that case's screen or controller. The cases claim and dismiss the
 * free gems dialog, launch Google sign-in, hide the keyboard on verification, forward crane
 * control clicks, and start a play. Others open the user guide, send feedback, or select every won
 * prize, and the rest delegate to the payment methods adapter. A wrong index for the target type
 * fails with ClassCastException at the cast.
 */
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

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

import app.bridge.BackgroundMusicPlayer;
import app.crane.CraneViewModel;
import app.crane.PlayAndPayCreditAction;
import app.crane.PlayControls;
import app.crane.state.UiUtils;
import app.databinding.ActivityFeedbackBinding;
import app.databinding.LoginCodeBinding;
import viewmodel.FeedbackViewModel;
import app.itemspage.MyItemsPageFragment;
import app.model.MatchState;
import type.PrizeType;
import rating.Reaction;


import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchClickListener implements View.OnClickListener {
    public final Object target;
    /**
     * Indices 0 to 7 each match a case; any other value goes to the adapter branch.
     */
    public final int index;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                FreeGemsDialog freeGemsDialog = (FreeGemsDialog) this.target;
                Intrinsics.checkNotNullParameter(freeGemsDialog, "this$0");
                // The claim callback runs while the dialog is still showing; the dialog is
                // dismissed only afterwards.
                freeGemsDialog.getOnClaimClick().invoke();
                // The ad timer may be null, so it is cancelled only when present.
                CountDownTimer countDownTimer = freeGemsDialog.getAdTimer();
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                freeGemsDialog.dismiss();
                return;
            }
            case 1: {
                LoginFragment loginFragment = (LoginFragment) this.target;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                GoogleSignInClient googleSignInClient = loginFragment.signInClient;
                // signInClient is late-initialized, so a click before it is set throws instead of
                // launching.
                if (googleSignInClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("signInClient");
                    throw null;
                }
                Intent intent = googleSignInClient.getSignInIntent();
                // The sign-in result comes back through the fragment's launcher, not through this
                // listener.
                loginFragment.getSignInLauncher().launch(intent);
                return;
            }
            case 2: {
                VerificationActivity verificationActivity = (VerificationActivity) this.target;
                Intrinsics.checkNotNullParameter(verificationActivity, "this$0");
                LoginCodeBinding binding = verificationActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The root view is the anchor used to hide the soft keyboard.
                ConstraintLayout rootView = (ConstraintLayout) binding.rootView;
                Intrinsics.checkNotNullExpressionValue(rootView, "binding.rootView");
                UiUtils.hideKeyboard(rootView);
                return;
            }
            case 3: {
                CraneActivity craneActivity = (CraneActivity) this.target;
                Intrinsics.checkNotNullParameter(craneActivity, "this$0");
                craneActivity.handleControlClick();
                return;
            }
            case 4: {
                PlayControls playControls = (PlayControls) this.target;
                Intrinsics.checkNotNullParameter(playControls, "this$0");
                CraneViewModel viewModel = playControls.getViewModel();
                // The currently selected balance type is passed to the pay action.
                PrizeType balanceType = CraneViewModel.Companion.getDefaultPayBy();
                // The balance type is read from the CraneViewModel companion at click time, and a
                // null value throws here before anything changes.
                Intrinsics.checkNotNullParameter(balanceType, "balanceType");
                // The match state becomes STARTED_GAME before the play is paid, so the horizontal
                // control accepts touches right away.
                viewModel.updatePlayStatus(MatchState.STARTED_GAME);
                viewModel.startGame(balanceType);
                return;
            }
            case 5: {
                InGameSettingsActivity inGameSettingsActivity = (InGameSettingsActivity) this.target;
                Intrinsics.checkNotNullParameter(inGameSettingsActivity, "this$0");
                // The SUPPORT_EXTRA value UserGuide opens the support screen on its user guide;
                // background music track 0 is then paused.
                Intent intent = new Intent(inGameSettingsActivity, SupportScreenActivity.class);
                intent.putExtra("SUPPORT_EXTRA", "UserGuide");
                inGameSettingsActivity.startActivity(intent);
                ((BackgroundMusicPlayer) inGameSettingsActivity.musicPlayerLazy.getValue()).pauseTrack(0);
                return;
            }
            case 6: {
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                FeedbackViewModel feedbackViewModel = (FeedbackViewModel) feedbackActivity.viewModel.getValue();
                ActivityFeedbackBinding binding = feedbackActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The text is passed on as typed, with no trimming, so an empty input is sent as
                // an empty string.
                String feedback = binding.feedbackInput.getText().toString();
                Reaction reaction = feedbackActivity.selectedReaction;
                Intrinsics.checkNotNullParameter(feedback, "feedback");
                // selectedReaction must be set before sending; if it is null this check throws and
                // nothing is sent.
                Intrinsics.checkNotNullParameter(reaction, "reaction");
                feedbackViewModel.sendFeedback(feedback, reaction);
                return;
            }
            case 7: {
                MyItemsPageFragment myItemsPageFragment = (MyItemsPageFragment) this.target;
                Intrinsics.checkNotNullParameter(myItemsPageFragment, "this$0");
                // The won-prize list may be null; then no prize changes, but the selection
                // callback below still runs.
                Iterable prizes = (List<WonPrize>) myItemsPageFragment.getViewModel().getWonPrizes().getValue();
                if (prizes != null) {
                    Iterator iterator = prizes.iterator();
                    while (iterator.hasNext()) {
                        ((WonPrize) iterator.next()).setSelected(true);
                    }
                }
                // Runs after every prize is marked selected, or straight away if there was no
                // list.
                myItemsPageFragment.onSelectionChanged();
                return;
            }
            default: {
                // Hands the target and the clicked view to the adapter's static f method; every
                // index outside 0 to 7 ends here.
                PaymentMethodsAdapter.f((PaymentMethodsAdapter) this.target, view);
            }
        }
    }

    public DispatchClickListener(Object object, int n) {
        this.index = n;
        this.target = object;
    }
}
