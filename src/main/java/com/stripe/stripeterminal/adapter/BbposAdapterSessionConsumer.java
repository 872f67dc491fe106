/*
 * Routes values for one BbposAdapter. caseId 0 passes a vs.q_2 to onStarted, and every other
 * caseId passes a Throwable to onUnexpectedFailure.
 */
package com.stripe.stripeterminal.adapter;

public final class BbposAdapterSessionConsumer implements wr.c_2 {
    // Selects which handler accept() forwards to.
    public final int caseId;
    public final BbposAdapter target;

    public BbposAdapterSessionConsumer(BbposAdapter bbposAdapter, int i) {
        this.caseId = i;
        this.target = bbposAdapter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                // obj must be a vs.q_2 here; a Throwable sent to an instance built with 0 throws
                // ClassCastException.
                BbposAdapter.onStarted(this.target, (vs.q_2) obj);
                return;
            default:
                this.target.onUnexpectedFailure((Throwable) obj);
                return;
        }
    }
}
