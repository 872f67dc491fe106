/*
 * Sends a click to one of several screens, using an integer action to choose both how the stored
 * target is cast and what is done with it. Each case casts the target to the type its action
 * expects, so an action paired with a target of another type throws ClassCastException on click.
 * The cases close a dialog, toggle a checkbox, go back, resend a verification code, open settings
 * or a policy page, cancel a crane reservation, select checkout-ready prizes, or pass the click to
 * a payment or information view.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.ralravio.tokyocatch.composable.profile.inner_screens.settings.policies.PolicyScreenActivity;
import com.ralravio.tokyocatch.models.WonPrize;
import com.ralravio.tokyocatch.screens.TipAndTricksActivity;
import com.ralravio.tokyocatch.screens.authentication.verification.VerificationActivity;
import com.ralravio.tokyocatch.screens.crane.CraneActivity;
import com.ralravio.tokyocatch.screens.crane.settings.InGameSettingsActivity;
import com.ralravio.tokyocatch.utilities.customviews.NumberCodeView;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.stripe3ds2.views.InformationZoneView;

import app.crane.state.Resource;
import app.crane.state.UiUtils;

import alerts.AlertAnimation;

import verification.VerificationViewModel;
import verification.ResendVerificationCodeCoroutine;

import java.util.Iterator;
import java.util.List;

import app.crane.StreamViewController;

import kotlin.jvm.internal.Intrinsics;

import databinding.TipAndTricksBinding;
import app.databinding.LoginCodeBinding;

import app.bridge.BackgroundMusicPlayer;


import kotlin.collections.CollectionsKt;

import app.screens.BaseActivity;

import app.itemspage.MyItemsPageFragment;

/**
 * Held as Object because its real type depends on the action; it is cast only inside the matching
 * case.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public MultiClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> {
                AlertDialog dialog = (AlertDialog) target;
                dialog.dismiss();
            }
            case 1 -> {
                TipAndTricksActivity activity = (TipAndTricksActivity) target;
                int TIPS_FLAGS = TipAndTricksActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TipAndTricksBinding binding = activity.binding;
                // This is Kotlin's lateinit check: an unset binding throws
                // UninitializedPropertyAccessException, so the throw that follows is never
                // reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CompoundButton box = binding.checkBox;
                // Flips the checkbox to the opposite of its current state, so two clicks return it
                // to where it started.
                box.setChecked(!box.isChecked());
            }
            case 2 -> {
                BaseActivity screen = (BaseActivity) target;
                int DISMISS_STATUS_BAR_NOTIFICATION = BaseActivity.$stable;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.onBackPressed();
            }
            case 3 -> {
                VerificationActivity activity = (VerificationActivity) target;
                int EXTRA_EMAIL_COUNTRY_PREF = VerificationActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String email = activity.email;
                // With no email set, no resend is requested, but the digit fields are still
                // cleared and the keyboard is still hidden.
                if (email != null) {
                    VerificationViewModel viewModel = activity.getViewModel();
                    // resendCode marks the resend and posts the progress state before any result
                    // arrives.
                    viewModel.resendCode(email);
                }
                LoginCodeBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                NumberCodeView codeView = (NumberCodeView) binding.codeView;
                // Empties every digit field so the newly sent code can be typed from scratch.
                Iterator<EditText> iterator = codeView.editTexts.iterator();
                while (iterator.hasNext()) {
                    iterator.next().getText().clear();
                }
                // Focus goes back to the first field, and an empty field list leaves focus
                // unchanged.
                View firstView = (EditText) CollectionsKt.firstOrNull(codeView.editTexts);
                if (firstView != null) {
                    firstView.requestFocus();
                }
                LoginCodeBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout layout = (ConstraintLayout) binding2.rootView;
                Intrinsics.checkNotNullExpressionValue(layout, "binding.rootView");
                // Hides the soft keyboard through the screen's root view after focus has moved to
                // the first field.
                UiUtils.hideKeyboard(layout);
            }
            case 4 -> {
                Context activity = (CraneActivity) target;
                int DEFAULT_FLAGS = CraneActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, InGameSettingsActivity.class));
            }
            case 5 -> {
                StreamViewController controller = (StreamViewController) target;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                // Asks the view model to cancel the reservation first, then hides the cancel
                // button through the companion helper.
                controller.viewModel.cancelReserveCrane();
                StreamViewController.Companion.hideCancelButton(controller);
            }
            case 6 -> {
                InGameSettingsActivity activity = (InGameSettingsActivity) target;
                int DEFAULT_VALUES = InGameSettingsActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, PolicyScreenActivity.class);
                // Tags the request with the TermsOfService policy under the POLICY_EXTRA key.
                intent.putExtra("POLICY_EXTRA", "TermsOfService");
                // After the policy screen is started, the music player is fetched from its Kotlin
                // Lazy, which creates it on first access, and its track is paused.
                activity.startActivity(intent);
                ((BackgroundMusicPlayer) activity.musicPlayerLazy.getValue()).pauseTrack(0);
            }
            case 7 -> {
                MyItemsPageFragment fragment = (MyItemsPageFragment) target;
                int GAME_FLAGS = MyItemsPageFragment.$stable;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                List<WonPrize> prizes = (List<WonPrize>) fragment.getViewModel().getWonPrizes().getValue();
                if (prizes != null) {
                    for (WonPrize item : prizes) {
                        // Only prizes that are not expired and are ready for checkout get
                        // selected. An expired prize, or one not ready, is left as it was,
                        // including any earlier selection, since nothing is deselected here.
                        if (item.isExpired() || !item.getReadyForCheckout()) {
                        } else {
                            item.setSelected(true);
                        }
                    }
                }
                // After selection, the list is refreshed, the shared WonPrize.defaultLimit is
                // reset to 0, the adapter redraws every row, and a loading indicator is shown.
                fragment.refreshItems();
                WonPrize.defaultLimit = 0;
                RecyclerView.Adapter adapter = fragment.adapter;
                // With no adapter there is no redraw, but the loading indicator is still shown.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                fragment.showLoading(true);
            }
            // Action 8 passes the target activity and the clicked view on to
            // PaymentOptionsActivity.F.
            case 8 -> PaymentOptionsActivity.F((PaymentOptionsActivity) target, view);
            // Any action not matched above, including negative values, lands here and needs an
            // InformationZoneView target.
            default -> InformationZoneView.b((InformationZoneView) target, view);
        }
    }
}
