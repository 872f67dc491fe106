/*
 * Invocable that captures an event time, window index and position at construction and replays
 * them to onPositionDiscontinuity. The fields are final, so one instance can be invoked on several
 * listeners with the same values.
 */
package app.listeners3;

public final class PositionDiscontinuityInvoker implements playerutil.Action.Invocable {
    public final AdSession.AdSessionConfig eventTime;
    public final int windowIndex;
    public final long positionMs;

    public PositionDiscontinuityInvoker(AdSession.AdSessionConfig eventTime, int windowIndex, long positionMs, long elapsedMs) {
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
    }

    @Override
    public final void invoke(Object obj) {
        ((AdSession) obj).onPositionDiscontinuity(this.eventTime, this.windowIndex, this.positionMs);
    }
}
