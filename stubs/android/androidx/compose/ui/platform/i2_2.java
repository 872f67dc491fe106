package androidx.compose.ui.platform;

/** Stand-in for Compose's inspector-info helpers under their R8 name: a_5 is "no inspector info". */
public final class i2_2 {
    public static final Object a_5 = new Object();

    private i2_2() {
    }
}
