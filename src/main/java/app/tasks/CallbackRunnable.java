/*
 * Runnable that chooses by id one action on its single target: keeping a dropdown controller in
 * step with its text view's popup, telling a listener that the UI is ready, or passing the target
 * to WifiStateBroadcastReceiver.a.
 */
package app.tasks;

import com.stripe.core.connectivity.WifiStateBroadcastReceiver;

import checks.NullChecks;
import dropdown.DropdownController;
import unnamed.Guards;

public final class CallbackRunnable implements Runnable {
    public final Object target;
    public final int id;

    public CallbackRunnable(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                Guards.check(this.target);
                NullChecks.checkParameter(null, "this$0");
                throw null;
            case 1:
                DropdownController controller = (DropdownController) this.target;
                // The popup state is read once and used for both the callback and the stored flag,
                // so the two agree. The callback runs before popupShowing is updated, so during it
                // the field still holds the previous state.
                boolean isPopupShowing = controller.textView.isPopupShowing();
                controller.onPopupStateChanged(isPopupShowing);
                controller.popupShowing = isPopupShowing;
                return;
            case 2:
                com.ironsource.mediationsdk.testSuite.c.a_2 listener = (com.ironsource.mediationsdk.testSuite.c.a_2) this.target;
                NullChecks.checkParameter(listener, "$uiLifeCycleListener");
                listener.onUIReady();
                return;
            default:
                WifiStateBroadcastReceiver.a((WifiStateBroadcastReceiver) this.target);
                return;
        }
    }
}
