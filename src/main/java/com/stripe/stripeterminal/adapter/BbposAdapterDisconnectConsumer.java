/*
 * Forwards each accepted value to one handler fixed by the constructor's integer. 0 reports a
 * Throwable through onUnexpectedFailure, 1 passes a DisconnectCause to BbposAdapter.onDisconnect,
 * and all other values send a ReaderException to the legacy session start's onReaderException.
 */
package com.stripe.stripeterminal.adapter;

import com.stripe.core.hardware.status.DisconnectCause;
import com.stripe.core.hardware.status.ReaderException;

public final class BbposAdapterDisconnectConsumer implements wr.c_2 {
    // Selects which handler accept() forwards to.
    public final int caseId;
    public final Object target;

    public BbposAdapterDisconnectConsumer(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                ((BbposAdapter) this.target).onUnexpectedFailure((Throwable) obj);
                return;
            case 1:
                BbposAdapter.onDisconnect((BbposAdapter) this.target, (DisconnectCause) obj);
                return;
            // Reached for caseId 2 or any other unlisted value; target must then be a cw.r_2, not
            // a BbposAdapter.
            default:
                BbposAdapterLegacy$StartSessionOperation$startSession$2.onReaderException((cw.r_2) this.target, (ReaderException) obj);
                return;
        }
    }
}
