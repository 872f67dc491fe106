/*
 * Requests a side sheet state change as a view action, and separately forwards an action to an
 * AdSession listener. apply rejects states 1 and 2. It sets the state directly when no sheet view
 * is attached. Otherwise it runs a settle task, either at once or posted to the view when a layout
 * is pending.
 */
package app.listeners3;

import android.view.View;
import android.view.ViewParent;

import sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

import viewcompat.PrizeCategoryNameMapper;
import viewcompat.ViewTags;
import viewaction.ViewAction;
import sidesheet.SideSheetSettleRunnable;
import unnamed.FrameworkDrmFactory;
import unnamed.PlayerControls;
import listener.Action;

public final class SideSheetStateTask implements Action.Invocable, ViewAction {

    public final Object target;

    /**
     * Target state passed to the side sheet; 1 and 2 are refused in apply.
     */
    public final int state;

    public SideSheetStateTask(Object target, int state) {
        this.target = target;
        this.state = state;
    }

    @Override // viewaction.ViewAction
    public boolean apply(View view, ViewAction.Options options) {
        int afterLayout;
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
        int newState = this.state;
        sideSheetBehavior.getClass();
        // States 1 and 2 are refused with an IllegalArgumentException whose message is built from
        // STATE_ plus DRAGGING or SETTLING; for example, 2 produces a message naming SETTLING.
        if (newState == 1 || newState == 2) {
            throw new IllegalArgumentException(PlayerControls.appendTwoAndGet(FrameworkDrmFactory.newBuilderWith("STATE_"), newState == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
        }
        Reference reference = sideSheetBehavior.o;
        // With a null or cleared weak reference to the sheet view, the state goes straight through
        // s instead of through a settle runnable.
        if (reference == null || reference.get() == null) {
            sideSheetBehavior.s(newState);
        } else {
            View sheetView = (View) sideSheetBehavior.o.get();
            SideSheetSettleRunnable sideSheetSettleRunnable = new SideSheetSettleRunnable(sideSheetBehavior, newState);
            ViewParent parent = sheetView.getParent();
            // The runnable is posted only when the parent has a layout requested and the view
            // check passes, so it runs after that pass; otherwise it runs synchronously here.
            if (parent == null || !parent.isLayoutRequested()) {
                afterLayout = 0;
            } else {
                WeakHashMap<View, PrizeCategoryNameMapper> viewStates = ViewTags.viewStates;
                afterLayout = ViewTags.LayoutChecker.check(sheetView) ? 1 : 0;
            }
            if (afterLayout != 0) {
                sheetView.post(sideSheetSettleRunnable);
            } else {
                sideSheetSettleRunnable.run();
            }
        }
        // Reports the action as handled whenever the state check above does not throw.
        return true;
    }

    @Override // listener.Action.Invocable
    public void invoke(Object obj) {
        ((AdSession) obj).onSkipSilenceEnabledChanged();
    }
}
