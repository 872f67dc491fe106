/*
 * Forwards one value by the constructor's integer. 0 passes a vs.q_2 to
 * BbposAdapter.onSessionStart, 1 reports a Throwable through onUnexpectedFailure, and any other
 * value passes a ReaderException to the legacy battery-info operation's onReaderException.
 */
package com.stripe.stripeterminal.adapter;

import com.stripe.core.hardware.status.ReaderException;

public final class BbposAdapterSessionStartConsumer implements wr.c_2 {
    // Selects which handler accept() forwards to.
    public final int caseId;
    public final Object target;

    public BbposAdapterSessionStartConsumer(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) throws InterruptedException {
        switch (this.caseId) {
            case 0:
                BbposAdapter.onSessionStart((BbposAdapter) this.target, (vs.q_2) obj);
                return;
            case 1:
                ((BbposAdapter) this.target).onUnexpectedFailure((Throwable) obj);
                return;
            // For caseId 2 or any unlisted value, target must be a cw.r_2 rather than a
            // BbposAdapter.
            default:
                BbposAdapterLegacy$RequestReaderBatteryInfoOperation$execute$1$readerBatteryInfo$1.onReaderException((cw.r_2) this.target, (ReaderException) obj);
                return;
        }
    }
}
