/*
 * Forwards values for one BbposAdapterLegacy. caseId 0 passes a vs.q_2 to onSessionEnded, and any
 * other value reports a Throwable via onUnexpectedFailure.
 */
package com.stripe.stripeterminal.adapter;

public final class BbposLegacySessionConsumer implements wr.c_2 {
    // Selects which handler accept() forwards to.
    public final int caseId;
    public final BbposAdapterLegacy target;

    public BbposLegacySessionConsumer(BbposAdapterLegacy adapter, int i) {
        this.caseId = i;
        this.target = adapter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                BbposAdapterLegacy.onSessionEnded(this.target, (vs.q_2) obj);
                return;
            // Cases 1, 2 and default are identical, so only 0 changes the behaviour.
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
