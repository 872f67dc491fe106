package listener;

/** Stand-in for the R8-merged class under this name whose static default the track selection copy reads. */
public final class GemPackThemeFragment {
    public static final int defaultValue = 0;

    private GemPackThemeFragment() {
    }
}
