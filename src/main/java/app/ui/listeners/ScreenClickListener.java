/*
 * Routes a click to one of eight actions, picked by kind. These include resetting the target's
 * track selection for track type 1, forwarding to ControlViewLayoutManager, opening login compose
 * content, toggling the dashboard problem report, opening the ElraLin screen, choosing trending
 * sort, applying a coupon code, and a ChallengeFragment call. Each branch casts target to its own
 * type and returns after acting.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.home.SortFilterIconController;
import app.bridge.SortOrder;
import app.databinding.PromotionFragmentBinding;
import app.tickets.CouponApplier;
import app.tickets.PromotionFragment;

import com.google.android.exoplayer2.ui.e_2;
import com.google.android.exoplayer2.z_2;
import com.ralravio.tokyocatch.R;
import com.ralravio.tokyocatch.composable.elralin.ElraLinScreenActivity;
import com.ralravio.tokyocatch.screens.authentication.login.LoginFragment;
import com.ralravio.tokyocatch.screens.dashboard.DashboardActivity;
import com.ralravio.tokyocatch.screens.home.HomeFragment;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import selection.TrackSelectionSettings;

// Click handler shared by several screens; kind selects which action runs on target.
public final class ScreenClickListener implements View.OnClickListener {
    /**
     * Values 0 to 6 select their own branches; every other value runs the ChallengeFragment call
     * under default.
     */
    public final int kind;
    /**
     * Its type must match the cast in the branch that kind selects, or the click throws
     * ClassCastException.
     */
    public final Object target;

    public ScreenClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                e_2.a_2 audioAdapter = (e_2.a_2) this.target;
                z_2 player = audioAdapter.this$0$.O;
                // With no player set, the click does nothing at all, and l0 is not dismissed
                // either.
                if (player != null) {
                    TrackSelectionSettings trackSelectionParameters = player.getTrackSelectionParameters();
                    z_2 currentPlayer = audioAdapter.this$0$.O;
                    // Rebuilds the current parameters with every override for track type 1 cleared
                    // and that type enabled, then applies them to the player.
                    currentPlayer.setTrackSelectionParameters(trackSelectionParameters.buildUpon().clearTrackTypeOverrides(1).enableTrackType(1).build());
                    e_2 controlView = audioAdapter.this$0$;
                    e_2.g_2 settingsAdapter = controlView.j0;
                    String string = controlView.getResources().getString(R.string.exo_track_selection_auto);
                    // Writes the exo_track_selection_auto string into slot 1 of j0's b array, so
                    // that slot shows the automatic choice.
                    settingsAdapter.b[1] = string;
                    // l0 is dismissed only after the parameters and the label have both been
                    // updated.
                    audioAdapter.this$0$.l0.dismiss();
                }
                return;
            case 1:
                ControlViewLayoutManager.handleClick((ControlViewLayoutManager) this.target, view);
                return;
            case 2:
                LoginFragment loginFragment = (LoginFragment) this.target;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                // Passes true to the login fragment's bindComposeContent.
                loginFragment.bindComposeContent(true);
                return;
            case 3:
                DashboardActivity dashboardActivity = (DashboardActivity) this.target;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                dashboardActivity.toggleReportProblemView();
                return;
            case 4:
                HomeFragment homeFragment = (HomeFragment) this.target;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Context context = homeFragment.getContext();
                // getContext() returns null once the fragment is detached; the click then starts
                // nothing instead of throwing.
                if (context != null) {
                    context.startActivity(new Intent(context, ElraLinScreenActivity.class));
                }
                return;
            case 5:
                SortFilterIconController sortFilterIconController = (SortFilterIconController) this.target;
                Intrinsics.checkNotNullParameter(sortFilterIconController, "this$0");
                SortOrder sortOrder = SortOrder.TRENDING;
                // The icon is updated before the listener runs, so it already shows TRENDING when
                // the listener reacts.
                sortFilterIconController.updateSortIcon(sortOrder);
                sortFilterIconController.getSortOptionListener().invoke(sortOrder);
                return;
            case 6:
                PromotionFragment promotionFragment = (PromotionFragment) this.target;
                Intrinsics.checkNotNullParameter(promotionFragment, "this$0");
                CouponApplier couponApplier = promotionFragment.getCouponViewModel().getValue();
                PromotionFragmentBinding promotionFragmentBinding = promotionFragment.binding;
                if (promotionFragmentBinding != null) {
                    // Locale.ROOT makes the upper-casing independent of the device language;
                    // "save10" becomes "SAVE10".
                    String upperCase = promotionFragmentBinding.codeInput.getEditableText().toString().toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                    // The two PromotionFragment actions are handed to applyCoupon as callbacks,
                    // one that shows a dialog and one that shows a toast.
                    couponApplier.applyCoupon(upperCase, new PromotionFragment.ShowPromotionDialogAction(promotionFragment), new PromotionFragment.ShowPromotionToastAction(promotionFragment));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                ChallengeFragment.m((ChallengeFragment) this.target, view);
                return;
        }
    }
}
