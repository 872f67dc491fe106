package y;

import ht.Callback2;

/** Stand-in for the R8-merged initializer under this name: kind 0 makes a new tracked state. */
public final class OnClickAction implements Callback2 {
    public final int kind;

    public OnClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new TrackedState();
    }
}
