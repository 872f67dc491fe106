/*
 * Routes values for one BbposAdapter. caseId 0 passes a Float to onProgress, and every other
 * caseId passes a Throwable to onUnexpectedFailure.
 */
package com.stripe.stripeterminal.adapter;

public final class BbposAdapterFloatConsumer implements wr.c_2 {
    // Selects which handler accept() forwards to.
    public final int caseId;
    public final BbposAdapter target;

    public BbposAdapterFloatConsumer(BbposAdapter bbposAdapter, int i) {
        this.caseId = i;
        this.target = bbposAdapter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                // A null obj reaches onProgress as null, because casting to Float does not unbox
                // it.
                BbposAdapter.onProgress(this.target, (Float) obj);
                return;
            default:
                this.target.onUnexpectedFailure((Throwable) obj);
                return;
        }
    }
}
