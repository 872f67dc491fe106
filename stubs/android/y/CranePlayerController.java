package y;

/** Stand-in for the R8-merged composed-modifier factory under this name: input tracking on a state. */
public final class CranePlayerController {
    public final TrackedState state;
    public final Object interactionSource;
    public final boolean enabled;
    public final boolean reverse;
    public final boolean track;

    public CranePlayerController(TrackedState state, Object interactionSource, boolean enabled, boolean reverse, boolean track) {
        this.state = state;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.reverse = reverse;
        this.track = track;
    }
}
