/*
 * Serves several unrelated callbacks from two untyped slots, and each entry point casts those
 * slots to different types. The caller must therefore build it with the objects that the method it
 * will trigger expects. As an action it notifies an AdSession listener, and as a result callback
 * it wraps the result into an event set. As a consume listener it records, verifies and disburses
 * a billing purchase.
 */
package app.listeners3;

import coroutines.BuildersKt;
import coroutines.DispatcherSet;

import app.billing2.DisburseEntitlementsLambda;
import app.billing2.GemPurchaseManager;
import app.elralin.viewmodel.PurchaseLogger;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.exoplayer2.z_2;

import runtime.Intrinsics;
import logging.ErrorLogger;
import listener.Action;
import listener.ActionResult;
import playback.PlaybackSnapshot;

public final class PurchaseConsumeHandler implements Action.Invocable, Action.ResultCallback {

    /**
     * Selects the invoke branch: 0 runs onMediaPeriodCreated, and any other value runs the
     * metadata path.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public PurchaseConsumeHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // listener.Action.ResultCallback
    public void onResult(Object target, ActionResult result) {
        ((AdSession) target).onEvents((z_2) this.second, new AdSession.EventSet(result, ((SessionTokenContinuation) this.first).events));
    }

    /**
     * Expects first to be the Purchase and second the GemPurchaseManager; a wrong pairing fails
     * with a ClassCastException at the casts below.
     */
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        Purchase purchase = (Purchase) this.first;
        GemPurchaseManager manager = (GemPurchaseManager) this.second;
        Intrinsics.checkNotNullParameter(purchase, "$purchase");
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
        // On OK the purchase is logged as pending_verification and verified, entitlement
        // disbursement is launched on the background dispatcher, and an OK/CONSUMED entry is
        // recorded.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            PurchaseLogger.recordPurchase(purchase, "pending_verification", null);
            manager.verifyPurchase(purchase);
            BuildersKt.launch(androidx.activity.q_2.d(BuildersKt.a().plus(DispatcherSet.background)), null, 0, (scope, continuation) -> { new DisburseEntitlementsLambda(manager, purchase).invoke(); return kotlin.Unit.INSTANCE; }, 3);
            PurchaseLogger.recordPurchase(purchase, "OK", "CONSUMED");
            return;
        }
        // Any other response code logs the debug message and records a FAIL entry that carries the
        // same message.
        ErrorLogger.logger.logError(billingResult.getDebugMessage());
        PurchaseLogger.recordPurchase(purchase, "FAIL", "CONSUMED FAIL: " + billingResult.getDebugMessage());
    }

    @Override // listener.Action.Invocable
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((AdSession) obj).onMediaPeriodCreated();
                return;
            default:
                // On this path second must be a PlaybackSnapshot; onMetadata receives it before
                // onTimelineChangedLegacy runs.
                PlaybackSnapshot snapshot = (PlaybackSnapshot) this.second;
                AdSession session = (AdSession) obj;
                session.onMetadata(snapshot);
                int index = snapshot.index;
                session.onTimelineChangedLegacy();
                return;
        }
    }
}
