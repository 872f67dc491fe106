/*
 * Sends values to one BbposAdapterLegacy. caseId 0 passes a vs.q_2 to onConnected, and every other
 * caseId reports a Throwable through onUnexpectedFailure.
 */
package com.stripe.stripeterminal.adapter;

public final class BbposLegacyFailureConsumer implements wr.c_2 {
    // Selects which handler accept() forwards to.
    public final int caseId;
    public final BbposAdapterLegacy target;

    public BbposLegacyFailureConsumer(BbposAdapterLegacy adapter, int i) {
        this.caseId = i;
        this.target = adapter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                BbposAdapterLegacy.onConnected(this.target, (vs.q_2) obj);
                return;
            // Case 1 and the default branch make the same call, so 1, 2 or 7 all behave alike.
            case 1:
                this.target.onUnexpectedFailure((Throwable) obj);
                return;
            default:
                this.target.onUnexpectedFailure((Throwable) obj);
                return;
        }
    }
}
