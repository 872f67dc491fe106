package j0;

/** Stand-in for Compose material's LocalColors holder under the name R8 merged it into. */
public final class ThemeLocals {
    public static final Object colors = new Object();

    private ThemeLocals() {
    }
}
