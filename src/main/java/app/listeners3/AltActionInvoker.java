/*
 * Dispatches one of two AdSession callbacks to a listener object, chosen by the kind fixed at
 * construction; the config argument is accepted but not kept.
 */
package app.listeners3;

import listener.Action;

public final class AltActionInvoker implements Action.Invocable {

    public final int kind;

    public AltActionInvoker(AdSession.AdSessionConfig config, int kind) {

        this.kind = kind;
    }

    @Override // listener.Action.Invocable
    public final void invoke(Object obj) {
        // Kind 0 calls onPlayerErrorLegacy; every other value, negatives included, falls through
        // to onPositionDiscontinuityNew.
        switch (this.kind) {
            case 0:
                ((AdSession) obj).onPlayerErrorLegacy();
                return;
            default:
                ((AdSession) obj).onPositionDiscontinuityNew();
                return;
        }
    }
}
