/*
 * Routes values for one BbposAdapterLegacy. caseId 0 reports a Throwable via onUnexpectedFailure,
 * 1 passes a vs.q_2 to onUpdateComplete, and any other value passes a ReaderUpdateException to
 * onUpdateFailed.
 */
package com.stripe.stripeterminal.adapter;

import com.stripe.core.hardware.updates.ReaderUpdateException;

public final class BbposLegacyUpdateConsumer implements wr.c_2 {
    // Selects which handler accept() forwards to.
    public final int caseId;
    public final BbposAdapterLegacy target;

    public BbposLegacyUpdateConsumer(BbposAdapterLegacy adapter, int i) {
        this.caseId = i;
        this.target = adapter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                this.target.onUnexpectedFailure((Throwable) obj);
                return;
            case 1:
                BbposAdapterLegacy.onUpdateComplete(this.target, (vs.q_2) obj);
                return;
            // caseId 2 or any value outside 0 and 1 ends here, so obj must be a
            // ReaderUpdateException.
            default:
                BbposAdapterLegacy.onUpdateFailed(this.target, (ReaderUpdateException) obj);
                return;
        }
    }
}
