package androidx.compose.ui.platform;

/** Stand-in for a Compose UI composition local under its R8 name: c is its key. */
public final class r1_2 {
    private static final Object KEY = new Object();

    /** The density, layout direction and view configuration locals. */
    public static final Object e_4 = new Object();
    public static final Object k_3 = new Object();
    public static final Object p_3 = new Object();

    private r1_2() {
    }

    public static Object c() {
        return KEY;
    }
}
