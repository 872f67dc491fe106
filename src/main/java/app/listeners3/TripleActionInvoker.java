/*
 * Notifies an AdSession listener by calling three callbacks in a fixed order on each invoke; none
 * of the constructor's config, name or timestamp arguments are stored.
 */
package app.listeners3;

import listener.Action;

public final class TripleActionInvoker implements Action.Invocable {

    public TripleActionInvoker(AdSession.AdSessionConfig config, String name, long firstTime, long secondTime) {

    }

    @Override // listener.Action.Invocable
    public final void invoke(Object obj) {
        AdSession session = (AdSession) obj;
        session.onDecoderInitializedLegacy();
        session.onSeekBackStarted();
        session.onPositionDiscontinuityLegacy();
    }
}
