/*
 * Routes reader callbacks for one BbposAdapterLegacy by the constructor's integer. 0 reports a
 * Throwable through onUnexpectedFailure, 1 passes a ReaderEvent to onReaderEvent, 2 passes a
 * TransactionResult to onTransactionResult, and any other value passes a DisconnectCause to
 * onDisconnect.
 */
package com.stripe.stripeterminal.adapter;

import com.stripe.core.hardware.emv.TransactionResult;
import com.stripe.core.hardware.status.DisconnectCause;
import com.stripe.core.hardware.status.ReaderEvent;

public final class BbposLegacyEventConsumer implements wr.c_2 {
    // Selects which handler accept() forwards to.
    public final int caseId;
    public final BbposAdapterLegacy target;

    public BbposLegacyEventConsumer(BbposAdapterLegacy adapter, int i) {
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
                BbposAdapterLegacy.onReaderEvent(this.target, (ReaderEvent) obj);
                return;
            case 2:
                BbposAdapterLegacy.onTransactionResult(this.target, (TransactionResult) obj);
                return;
            // caseId 3 or any value outside 0 to 2 lands here, so obj must be a DisconnectCause.
            default:
                BbposAdapterLegacy.onDisconnect(this.target, (DisconnectCause) obj);
                return;
        }
    }
}
