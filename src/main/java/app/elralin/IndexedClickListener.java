/*
 * Click listener built with an index that selects a switch branch; branches 0, 1 and the default
 * all return at once, so clicks routed to it have no effect.
 */
package app.elralin;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final int index;

    @Override
    public final void onClick(View view) {
        // Every handler of this listener is intentionally a no-op.
        switch (this.index) {
            case 0: {
                return;
            }
            case 1: {
                return;
            }
            default:
                return;
        }
    }

    /**
     * Any int is accepted, since every value lands on a branch that returns.
     */
    public IndexedClickListener(int n) {
        this.index = n;
    }
}
