package y;

import v0.LocalTheme;

/** Stand-in for Compose's interaction/track state under the name R8 merged it into: whether input is tracked, and its saver. */
public class TrackedState {
    public static final LocalTheme saver = new LocalTheme();

    public boolean tracking;
}
