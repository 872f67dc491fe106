/*
 * Dispatches by the integer given at construction. 0 reports a Throwable via
 * BbposAdapter.onUnexpectedFailure, 1 passes a Set to onSetResult, and every other value passes a
 * vs.q_2 to the session start's onSessionStarted.
 */
package com.stripe.stripeterminal.adapter;

import java.util.Set;

public final class BbposAdapterSetConsumer implements wr.c_2 {
    // Selects which handler accept() forwards to.
    public final int caseId;
    public final Object target;

    public BbposAdapterSetConsumer(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) throws InterruptedException {
        switch (this.caseId) {
            case 0:
                ((BbposAdapter) this.target).onUnexpectedFailure((Throwable) obj);
                return;
            case 1:
                // The cast is to a raw Set, so the element type is not checked here.
                BbposAdapter.onSetResult((BbposAdapter) this.target, (Set) obj);
                return;
            default:
                BbposAdapter$StartSessionOperation$startSession$2.onSessionStarted((cw.r_2) this.target, (vs.q_2) obj);
                return;
        }
    }
}
