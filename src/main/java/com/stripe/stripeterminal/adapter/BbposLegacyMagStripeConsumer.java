/*
 * Forwards values for one BbposAdapterLegacy. caseId 0 passes a MagStripeReadResult to
 * onMagStripeRead, and every other value reports a Throwable through onUnexpectedFailure.
 */
package com.stripe.stripeterminal.adapter;

import com.stripe.core.hardware.magstripe.MagStripeReadResult;

public final class BbposLegacyMagStripeConsumer implements wr.c_2 {
    // Selects which handler accept() forwards to.
    public final int caseId;
    public final BbposAdapterLegacy target;

    public BbposLegacyMagStripeConsumer(BbposAdapterLegacy adapter, int i) {
        this.caseId = i;
        this.target = adapter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                BbposAdapterLegacy.onMagStripeRead(this.target, (MagStripeReadResult) obj);
                return;
            // Cases 1, 2 and default make the same call, so any nonzero caseId gives the same
            // result.
            case 1:
                this.target.onUnexpectedFailure((Throwable) obj);
                return;
            case 2:
                this.target.onUnexpectedFailure((Throwable) obj);
                return;
            default:
                this.target.onUnexpectedFailure((Throwable) obj);
                return;
        }
    }
}
