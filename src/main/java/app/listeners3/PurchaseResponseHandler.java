/*
 * Holds two untyped references whose meaning depends on which of its three roles is in use. As a
 * purchases callback, it adds the list to the HashSet in purchases and hands the merged set to the
 * BillingClientManager in owner. As an Invocable, owner holds DecoderStats that go to both counter
 * callbacks. As a ViewCommand, the pair is an adapter and a view holder passed to
 * PaymentMethodsAdapter.e.
 */
package app.listeners3;

import android.view.View;

import com.stripe.android.view.PaymentMethodsAdapter;

import java.util.HashSet;
import java.util.List;

public final class PurchaseResponseHandler implements playerutil.Action.Invocable, accessibility.ViewCommand {
    public final Object purchases;
    public final Object owner;

    public PurchaseResponseHandler(Object purchases, Object owner) {
        this.purchases = purchases;
        this.owner = owner;
    }

    public final void onPurchasesResponse(com.android.billingclient.api.c_2 billingResult, List list) {
        HashSet purchasesResult = (HashSet) this.purchases;
        billing.BillingClientManager billingClientManager = (billing.BillingClientManager) this.owner;
        // handlePurchases gets the whole accumulated set, including items added by earlier calls
        // on the same set. When billingResult.a is 6, a BillingError is then sent to the callback
        // if one is set.
        purchasesResult.addAll(list);
        billingClientManager.handlePurchases(purchasesResult);
        if (billingResult.a == 6) {
            billing.BillingCallback billingCallback = billingClientManager.callback;
            if (billingCallback != null) {
                billingCallback.onError(new errors.BillingError(null, null, billingResult.toString(), 8));
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        decoder.DecoderStats counters = (decoder.DecoderStats) this.owner;
        AdSession listener = (AdSession) obj;
        listener.onDecoderCountersUpdated(counters);
        listener.onDecoderCountersUpdatedLegacy();
    }

    @Override
    public final boolean perform(View view, accessibility.ViewCommand.Arguments arguments) {
        return PaymentMethodsAdapter.e((PaymentMethodsAdapter) this.purchases, (PaymentMethodsAdapter.ViewHolder.PaymentMethodViewHolder) this.owner, view, arguments);
    }
}
