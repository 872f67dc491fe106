/*
 * Dispatches by the integer given at construction. 0 reports a Throwable through
 * BbposAdapter.onUnexpectedFailure, 1 passes a ReaderInfo to BbposAdapter.onReaderInfo, and any
 * other value passes a ReaderException to the battery-info operation's onReaderException.
 */
package com.stripe.stripeterminal.adapter;

import com.stripe.core.hardware.status.ReaderException;
import com.stripe.core.hardware.status.ReaderInfo;
import com.stripe.stripeterminal.external.models.TerminalException;

public final class BbposAdapterReaderInfoConsumer implements wr.c_2 {
    // Selects which handler accept() forwards to.
    public final int caseId;
    public final Object target;

    public BbposAdapterReaderInfoConsumer(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) throws TerminalException, InterruptedException {
        switch (this.caseId) {
            case 0:
                ((BbposAdapter) this.target).onUnexpectedFailure((Throwable) obj);
                return;
            case 1:
                BbposAdapter.onReaderInfo((BbposAdapter) this.target, (ReaderInfo) obj);
                return;
            // caseId 2, or any value outside 0 and 1, lands here and needs a cw.r_2 target.
            default:
                BbposAdapter$RequestReaderBatteryInfoOperation$execute$1$readerBatteryInfo$1.onReaderException((cw.r_2) this.target, (ReaderException) obj);
                return;
        }
    }
}
