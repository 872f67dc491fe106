package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.home.SortFilterIconController;
import app.bridge.SortOrder;
import app.databinding.PromotionFragmentBinding;
import app.tickets.CouponApplier;
import app.tickets.PromotionFragment;

import com.ralravio.tokyocatch.R;
import com.ralravio.tokyocatch.composable.elralin.ElraLinScreenActivity;
import com.ralravio.tokyocatch.screens.authentication.login.LoginFragment;
import com.ralravio.tokyocatch.screens.dashboard.DashboardActivity;
import com.ralravio.tokyocatch.screens.home.HomeFragment;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;


// Click handler shared by several screens; kind selects which action runs on target.
public final class ScreenClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick (2 to 6); any other value is an error.
     */
    public final int kind;
    public final Object target;

    public ScreenClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            // Kinds 0, 1 and the default were click handlers of library views (ExoPlayer's track
            // settings and control view, Stripe's challenge screen), which bind their own listeners.
            case 2:
                LoginFragment loginFragment = (LoginFragment) this.target;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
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
                // The fragment may be detached; in that case the click is ignored.
                if (context != null) {
                    context.startActivity(new Intent(context, ElraLinScreenActivity.class));
                }
                return;
            case 5:
                SortFilterIconController sortFilterIconController = (SortFilterIconController) this.target;
                Intrinsics.checkNotNullParameter(sortFilterIconController, "this$0");
                SortOrder sortOrder = SortOrder.TRENDING;
                // The controller state is set before the listener is told, so the listener sees
                // the new order.
                sortFilterIconController.updateSortIcon(sortOrder);
                sortFilterIconController.getSortOptionListener().invoke(sortOrder);
                return;
            case 6:
                PromotionFragment promotionFragment = (PromotionFragment) this.target;
                Intrinsics.checkNotNullParameter(promotionFragment, "this$0");
                CouponApplier couponApplier = promotionFragment.getCouponViewModel().getValue();
                PromotionFragmentBinding promotionFragmentBinding = promotionFragment.binding;
                if (promotionFragmentBinding != null) {
                    // The code is upper-cased with Locale.ROOT, so the result does not change with
                    // the device language.
                    String upperCase = promotionFragmentBinding.codeInput.getEditableText().toString().toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                    couponApplier.applyCoupon(upperCase, new PromotionFragment.ShowPromotionDialogAction(promotionFragment), new PromotionFragment.ShowPromotionToastAction(promotionFragment));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                throw new IllegalArgumentException("Unknown click kind " + this.kind);
        }
    }
}
