/*
 * Forwards one callback value by the integer fixed at construction. 0 and 1 both pass a Throwable
 * to BbposAdapter.onUnexpectedFailure, and every other value passes a ReaderException to the
 * update check's onReaderException.
 */
package com.stripe.stripeterminal.adapter;

import com.stripe.core.hardware.status.ReaderException;

public final class BbposAdapterCheckUpdateConsumer implements wr.c_2 {
    // Selects which handler accept() forwards to.
    public final int caseId;
    public final Object target;

    public BbposAdapterCheckUpdateConsumer(Object obj, int i) {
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
                ((BbposAdapter) this.target).onUnexpectedFailure((Throwable) obj);
                return;
            // Only this branch casts target to cw.r_2; for caseId 0 or 1 it must be a BbposAdapter
            // instead.
            default:
                BbposAdapter$CheckForUpdateOperation$checkTmsTargetVersion$2.onReaderException((cw.r_2) this.target, (ReaderException) obj);
                return;
        }
    }
}
