/*
 * Sends each accepted value to one BbposAdapter. caseId 0 treats it as a Throwable for
 * onUnexpectedFailure, and any other caseId passes it as a vs.q_2 to onCloseEnded.
 */
package com.stripe.stripeterminal.adapter;

public final class BbposAdapterErrorConsumer implements wr.c_2 {
    // Selects which handler accept() forwards to.
    public final int caseId;
    /**
     * Declared as BbposAdapter, so neither branch casts it.
     */
    public final BbposAdapter target;

    public BbposAdapterErrorConsumer(BbposAdapter bbposAdapter, int i) {
        this.caseId = i;
        this.target = bbposAdapter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                this.target.onUnexpectedFailure((Throwable) obj);
                return;
            default:
                BbposAdapter.onCloseEnded(this.target, (vs.q_2) obj);
                return;
        }
    }
}
