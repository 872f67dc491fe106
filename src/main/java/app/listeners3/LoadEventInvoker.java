/*
 * Invocable that calls onPlaybackSuppressed on the AdSession passed to invoke; its constructor
 * keeps no state.
 */
package app.listeners3;

public final class LoadEventInvoker implements playerutil.Action.Invocable {
    public LoadEventInvoker(AdSession.AdSessionConfig eventTime, int index, long startMs, long endMs) {
    }

    @Override
    public final void invoke(Object obj) {
        ((AdSession) obj).onPlaybackSuppressed();
    }
}
