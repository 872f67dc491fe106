/*
 * Each instance binds one fixed source id when it is built and forwards every click as that id, so
 * a single Listener can tell many views apart by number. The clicked View itself is not passed on.
 */
package callback;

import android.view.View;

/**
 * Click listener of the data-binding layouts (the class AGP's data-binding compiler would generate
 * as generated.callback.OnClickListener): a click on the view is handed to the binding together
 * with the id of the click expression it stands for.
 */
public final class ClickHandler implements View.OnClickListener {
    /** The binding that runs the click expressions. */
    public interface Listener {
        void onClick(int sourceId);
    }

    private final Listener listener;

    private final int sourceId;

    public ClickHandler(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId);
    }
}
