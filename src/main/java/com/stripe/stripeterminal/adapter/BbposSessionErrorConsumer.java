/*
 * Passes a ReaderException to one of two static onReaderException handlers together with the
 * stored cw.r_2. caseId 0 uses the BbposAdapter session start, and any other caseId uses the
 * legacy update check.
 */
package com.stripe.stripeterminal.adapter;

import com.stripe.core.hardware.status.ReaderException;

public final class BbposSessionErrorConsumer implements wr.c_2 {
    // Selects which handler accept() forwards to.
    public final int caseId;
    /**
     * Holds the cw.r_2 passed on unchanged to either handler; it is typed directly, so neither
     * branch casts it.
     */
    public final cw.r_2 continuation;

    public BbposSessionErrorConsumer(cw.r_2 continuation, int i) {
        this.caseId = i;
        this.continuation = continuation;
    }

    @Override
    public final void accept(Object obj) throws InterruptedException {
        switch (this.caseId) {
            case 0:
                BbposAdapter$StartSessionOperation$startSession$2.onReaderException(this.continuation, (ReaderException) obj);
                return;
            // Any caseId other than 0, such as 1 or 5, takes the legacy update-check path.
            default:
                BbposAdapterLegacy$CheckForUpdateOperation$checkTmsTargetVersion$2.onReaderException(this.continuation, (ReaderException) obj);
                return;
        }
    }
}
