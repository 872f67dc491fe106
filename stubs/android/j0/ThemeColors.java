package j0;

/** Stand-in for Compose material's Colors under the name R8 merged it into. */
public class ThemeColors {
    public final boolean light;

    public ThemeColors(boolean light) {
        this.light = light;
    }

    public boolean isLight() {
        return light;
    }
}
