/*
 * Forwards an action to an AdSession listener, picking one of two callbacks by the kind stored at
 * construction; the config and exception arguments are not retained.
 */
package app.listeners3;

import listener.Action;

public final class ErrorActionInvoker implements Action.Invocable {

    public final int kind;

    public ErrorActionInvoker(AdSession.AdSessionConfig config, Exception playerError, int kind) {

        this.kind = kind;
    }

    @Override // listener.Action.Invocable
    public final void invoke(Object obj) {
        // Kind 0 calls onSurfaceSizeChanged; any other kind, negatives included, calls
        // onLoadCompleted.
        switch (this.kind) {
            case 0:
                ((AdSession) obj).onSurfaceSizeChanged();
                return;
            default:
                ((AdSession) obj).onLoadCompleted();
                return;
        }
    }
}
