/*
 * Routes one callback value to one of three handlers, picked by the integer given at construction.
 * 0 sends a ReaderUpdateException to BbposAdapter.onUpdateFailed, 1 sends a Throwable to the
 * adapter's onUnexpectedFailure, and any other value sends a ReaderInfo to the battery-info
 * operation's onReaderInfo.
 */
package com.stripe.stripeterminal.adapter;

import com.stripe.core.hardware.status.ReaderInfo;
import com.stripe.core.hardware.updates.ReaderUpdateException;

public final class BbposAdapterBatteryConsumer implements wr.c_2 {
    // Selects which handler accept() forwards to.
    public final int caseId;
    /**
     * Typed Object because cases 0 and 1 cast it to BbposAdapter while the default branch casts it
     * to cw.r_2, so its runtime type has to match caseId.
     */
    public final Object target;

    public BbposAdapterBatteryConsumer(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) throws InterruptedException {
        switch (this.caseId) {
            case 0:
                BbposAdapter.onUpdateFailed((BbposAdapter) this.target, (ReaderUpdateException) obj);
                return;
            case 1:
                ((BbposAdapter) this.target).onUnexpectedFailure((Throwable) obj);
                return;
            // Reached for caseId 2 or any other unlisted value, such as -1; a target that is not a
            // cw.r_2 throws ClassCastException here.
            default:
                BbposAdapter$RequestReaderBatteryInfoOperation$execute$1$readerBatteryInfo$1.onReaderInfo((cw.r_2) this.target, (ReaderInfo) obj);
                return;
        }
    }
}
