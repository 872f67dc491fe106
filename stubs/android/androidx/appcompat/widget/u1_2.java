package androidx.appcompat.widget;

/** Stand-in for an AppCompat widget helper under its R8 name: c shows or hides its popup. */
public class u1_2 {
    public boolean shown;

    public void c(boolean show) {
        shown = show;
    }
}
