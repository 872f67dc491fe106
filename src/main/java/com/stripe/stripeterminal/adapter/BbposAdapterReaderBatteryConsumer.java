/*
 * Chooses one of three handlers per instance from the constructor's integer. 0 reports a Throwable
 * via onUnexpectedFailure, 1 passes a vs.q_2 to BbposAdapter.onReaderReady, and other values give
 * a ReaderInfo to the legacy battery-info operation's onReaderInfo.
 */
package com.stripe.stripeterminal.adapter;

import com.stripe.core.hardware.status.ReaderInfo;

public final class BbposAdapterReaderBatteryConsumer implements wr.c_2 {
    // Selects which handler accept() forwards to.
    public final int caseId;
    public final Object target;

    public BbposAdapterReaderBatteryConsumer(Object obj, int i) {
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
                BbposAdapter.onReaderReady((BbposAdapter) this.target, (vs.q_2) obj);
                return;
            // This is the BbposAdapterLegacy battery path; BbposAdapterBatteryConsumer's default
            // branch uses the BbposAdapter one.
            default:
                BbposAdapterLegacy$RequestReaderBatteryInfoOperation$execute$1$readerBatteryInfo$1.onReaderInfo((cw.r_2) this.target, (ReaderInfo) obj);
                return;
        }
    }
}
