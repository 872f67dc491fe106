/*
 * Routes values for one BbposAdapterLegacy across four cases. 0 reports a Throwable via
 * onUnexpectedFailure, 1 passes a vs.q_2 to onStatusChanged, 2 passes a Map to onCardStatusMap,
 * and any other value passes a CardStatus to onCardStatus.
 */
package com.stripe.stripeterminal.adapter;

import com.stripe.core.hardware.emv.CardStatus;

import java.util.Map;

public final class BbposLegacyCardStatusConsumer implements wr.c_2 {
    // Selects which handler accept() forwards to.
    public final int caseId;
    public final BbposAdapterLegacy target;

    public BbposLegacyCardStatusConsumer(BbposAdapterLegacy adapter, int i) {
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
                BbposAdapterLegacy.onStatusChanged(this.target, (vs.q_2) obj);
                return;
            case 2:
                // The cast is to a raw Map, so keys and values are not type-checked here.
                BbposAdapterLegacy.onCardStatusMap(this.target, (Map) obj);
                return;
            // Reached for caseId 3 and for every other value outside 0 to 2.
            default:
                BbposAdapterLegacy.onCardStatus(this.target, (CardStatus) obj);
                return;
        }
    }
}
