/*
 * Forwards an action to an AdSession listener. The callback it chooses is fixed by the constructor
 * that built the object, because the parameter order decides the kind and neither constructor
 * stores its arguments.
 */
package app.listeners3;

import listener.Action;

public final class TwoWayActionInvoker implements Action.Invocable {

    public final int kind;

    public TwoWayActionInvoker(AdSession.AdSessionConfig config, int count, long time) {

        // The (int, long) overload always selects kind 1, which calls onCueTextChanged.
        this.kind = 1;
    }

    @Override // listener.Action.Invocable
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((AdSession) obj).onUpstreamDiscarded();
                return;
            default:
                ((AdSession) obj).onCueTextChanged();
                return;
        }
    }

    public TwoWayActionInvoker(AdSession.AdSessionConfig config, long pos, int count) {
        // The (long, int) overload selects kind 0, which calls onUpstreamDiscarded.
        this.kind = 0;
    }
}
