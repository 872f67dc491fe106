package app.dailybonus;

import android.view.View;



import com.ralravio.tokyocatch.R;
import com.ralravio.tokyocatch.screens.dailybonus.DailyBonusActivity;

import app.crane.state.AnalyticsEvent;
import app.databinding.RoundedButtonLayoutBinding2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener of the daily bonus screen (type 0); the meaning of target and argument depends on type.
 */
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
                DailyBonusActivity dailyBonusActivity = (DailyBonusActivity) this.target;
                String str = (String) this.argument;
                int requestCode = DailyBonusActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(dailyBonusActivity, "this$0");
                // finish() only requests closing; the redemption below still starts during this
                // click.
                dailyBonusActivity.finish();
                // With a null argument the screen closes and nothing is redeemed.
                if (str != null) {
                    RoundedButtonLayoutBinding2 roundedButtonLayoutBinding2 = dailyBonusActivity.binding;
                    // The binding must be set before any click, otherwise this branch ends in a
                    // throw.
                    if (roundedButtonLayoutBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The button is disabled before the redemption is launched, so the same screen
                    // cannot start it twice.
                    roundedButtonLayoutBinding2.actionButton.setEnabled(false);
                    RedeemDailyBonusWorker worker = (RedeemDailyBonusWorker) dailyBonusActivity.worker.getValue();
                    DailyBonusActivity.OnRedeemError onError = new DailyBonusActivity.OnRedeemError(dailyBonusActivity);
                    DailyBonusActivity.OnRedeemSuccess onSuccess = new DailyBonusActivity.OnRedeemSuccess(dailyBonusActivity);
                    AnalyticsEvent event = new AnalyticsEvent("dailyBonus");
                    // The error text is resolved now from the worker's context and handed to the
                    // task.
                    String string = worker.getContext().getString(R.string.error_redeem);
                    // Redeems the bonus in a coroutine.
                    new RedeemDailyBonusTask(str, worker, onSuccess, event, onError, string).launch();
                    return;
                }
                return;
            // Other types were the add-payment-method list of the payment SDK, which binds its own
            // listener.
            default:
                throw new IllegalArgumentException("Unknown click type " + this.type);
        }
    }
}
