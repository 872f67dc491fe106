/*
 * Invocable whose type picks the callback: 0 calls onPlayerReady, 1 calls onLoadError and then
 * onSeekProcessed, and any other value calls onPlayerCompleted.
 */
package app.listeners3;

public final class SwitchedEventInvoker implements playerutil.Action.Invocable {
    public final Object data;
    public final int type;

    public SwitchedEventInvoker(AdSession.AdSessionConfig eventTime, Object data, int type) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.type) {
            case 0:
                ((AdSession) obj).onPlayerReady();
                return;
            case 1:
                AdSession listener = (AdSession) obj;
                listener.onLoadError();
                listener.onSeekProcessed();
                return;
            default:
                ((AdSession) obj).onPlayerCompleted();
                return;
        }
    }
}
