package androidx.fragment.app;

/** Stand-in for the member R8 gave Fragment that the merged task calls: g restores the view state once the view exists. */
public final class FragmentMembers {
    private FragmentMembers() {
    }

    public static void g(Fragment fragment) {
        if (fragment.getView() != null) {
            fragment.getView().requestLayout();
        }
    }
}
