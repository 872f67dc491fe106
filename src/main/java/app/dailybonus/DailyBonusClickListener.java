/*
 * A single click listener whose behaviour is chosen by type. Type 0 closes DailyBonusActivity and,
 * when a code string is present, starts redeeming it. Any other type forwards the click to
 * AddPaymentMethodListAdapter.c. target and argument are untyped and are cast in each branch, so
 * whoever builds the listener must pair them correctly with type.
 */
package app.dailybonus;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import com.ralravio.tokyocatch.R;
import com.ralravio.tokyocatch.screens.dailybonus.DailyBonusActivity;
import com.stripe.android.view.AddPaymentMethodListAdapter;

import app.crane.state.AnalyticsEvent;
import app.databinding.RoundedButtonLayoutBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class DailyBonusClickListener implements View.OnClickListener {
    public final /* synthetic */ int type;
    public final /* synthetic */ Object target;
    public final /* synthetic */ Object argument;

    public DailyBonusClickListener(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // For type 0, target must be the activity and argument a String or null. Any other
                // pairing fails with ClassCastException.
                DailyBonusActivity dailyBonusActivity = (DailyBonusActivity) this.target;
                String str = (String) this.argument;
                int requestCode = DailyBonusActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(dailyBonusActivity, "this$0");
                // finish is called first, so the activity closes even when there is nothing to
                // redeem.
                dailyBonusActivity.finish();
                if (str != null) {
                    RoundedButtonLayoutBinding2 roundedButtonLayoutBinding2 = dailyBonusActivity.binding;
                    // An unset binding makes throwUninitializedPropertyAccessException throw. The
                    // following throw null is never reached.
                    if (roundedButtonLayoutBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Disabling the button keeps it from being pressed again while the task runs.
                    roundedButtonLayoutBinding2.actionButton.setEnabled(false);
                    RedeemDailyBonusWorker worker = (RedeemDailyBonusWorker) dailyBonusActivity.worker.getValue();
                    DailyBonusActivity.OnRedeemError onError = new DailyBonusActivity.OnRedeemError(dailyBonusActivity);
                    DailyBonusActivity.OnRedeemSuccess onSuccess = new DailyBonusActivity.OnRedeemSuccess(dailyBonusActivity);
                    AnalyticsEvent event = new AnalyticsEvent("dailyBonus");
                    // The error text is resolved up front from the worker's context and handed to
                    // the task along with the success and error callbacks and the analytics event.
                    String string = worker.getContext().getString(R.string.error_redeem);
                    // Redeems the bonus in a coroutine.
                    new RedeemDailyBonusTask(str, worker, onSuccess, event, onError, string).launch();
                    return;
                }
                return;
            default:
                // Every type other than 0 lands here, with target cast to the adapter and argument
                // to a view holder.
                AddPaymentMethodListAdapter.c((AddPaymentMethodListAdapter) this.target, (RecyclerView.ViewHolder) this.argument, view);
                return;
        }
    }
}
