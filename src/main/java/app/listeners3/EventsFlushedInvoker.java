/*
 * Invocable that calls onEventsFlushed on the object passed to invoke, throwing ClassCastException
 * if that object is not an AdSession.
 */
package app.listeners3;

public final class EventsFlushedInvoker implements playerutil.Action.Invocable {
    public final Object target;

    public EventsFlushedInvoker(AdSession.AdSessionConfig eventTime, Object target, long timeMs) {
        this.target = target;
    }

    @Override
    public final void invoke(Object obj) {
        ((AdSession) obj).onEventsFlushed();
    }
}
