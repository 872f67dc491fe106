/*
 * Sends values to one BbposAdapterLegacy. caseId 0 reports a Throwable via onUnexpectedFailure, 1
 * passes an EnumSet to onCapabilitiesChanged, and any other caseId passes a vs.q_2 to
 * onReconnected.
 */
package com.stripe.stripeterminal.adapter;

import java.util.EnumSet;

public final class BbposLegacyEnumSetConsumer implements wr.c_2 {
    // Selects which handler accept() forwards to.
    public final int caseId;
    public final BbposAdapterLegacy target;

    public BbposLegacyEnumSetConsumer(BbposAdapterLegacy adapter, int i) {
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
                // Raw EnumSet cast; the enum type of its elements is not checked here.
                BbposAdapterLegacy.onCapabilitiesChanged(this.target, (EnumSet) obj);
                return;
            default:
                BbposAdapterLegacy.onReconnected(this.target, (vs.q_2) obj);
                return;
        }
    }
}
