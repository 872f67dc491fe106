/*
 * Picks a handler from the constructor's integer. 0 passes a ReaderUpdateException to
 * BbposAdapter.onUpdateError, 1 reports a Throwable through onUnexpectedFailure, and other values
 * pass a vs.q_2 to the legacy session start's onSessionStarted.
 */
package com.stripe.stripeterminal.adapter;

import com.stripe.core.hardware.updates.ReaderUpdateException;

public final class BbposAdapterUpdateConsumer implements wr.c_2 {
    // Selects which handler accept() forwards to.
    public final int caseId;
    public final Object target;

    public BbposAdapterUpdateConsumer(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) throws InterruptedException {
        switch (this.caseId) {
            case 0:
                BbposAdapter.onUpdateError((BbposAdapter) this.target, (ReaderUpdateException) obj);
                return;
            case 1:
                ((BbposAdapter) this.target).onUnexpectedFailure((Throwable) obj);
                return;
            // caseId 2 or any value outside 0 and 1 ends here, with target as a cw.r_2.
            default:
                BbposAdapterLegacy$StartSessionOperation$startSession$2.onSessionStarted((cw.r_2) this.target, (vs.q_2) obj);
                return;
        }
    }
}
