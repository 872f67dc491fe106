/*
 * Forwards values for one BbposAdapterLegacy. caseId 0 passes a Set to onSetResult, and any other
 * value reports a Throwable through onUnexpectedFailure.
 */
package com.stripe.stripeterminal.adapter;

import java.util.Set;

public final class BbposLegacySetConsumer implements wr.c_2 {
    // Selects which handler accept() forwards to.
    public final int caseId;
    public final BbposAdapterLegacy target;

    public BbposLegacySetConsumer(BbposAdapterLegacy adapter, int i) {
        this.caseId = i;
        this.target = adapter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                // Raw Set cast; element types are not checked before onSetResult receives it.
                BbposAdapterLegacy.onSetResult(this.target, (Set) obj);
                return;
            case 1:
                this.target.onUnexpectedFailure((Throwable) obj);
                return;
            case 2:
                this.target.onUnexpectedFailure((Throwable) obj);
                return;
            default:
                this.target.onUnexpectedFailure((Throwable) obj);
                return;
        }
    }
}
