package sidesheet;

/** Stand-in for Material's side sheet settle task: moves the sheet to its new state. */
public class SideSheetSettleRunnable implements Runnable {
    public final SideSheetBehavior behavior;
    public final int state;

    public SideSheetSettleRunnable(SideSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public void run() {
        behavior.s(state);
    }
}
