package units;

/** Stand-in for Compose's Constraints factory under the name the copies use: a maximum width and height packed in a Long. */
public final class ConstraintBuilder {
    private ConstraintBuilder() {
    }

    /** Constraints with the given maximum width and height; mask bits mark the ones left unbounded. */
    public static long build(int maxWidth, int maxHeight, int defaultsMask) {
        int width = (defaultsMask & 2) != 0 && maxWidth == 0 ? Integer.MAX_VALUE : maxWidth;
        int height = (defaultsMask & 8) != 0 && maxHeight == 0 ? Integer.MAX_VALUE : maxHeight;
        // Compose packs minimums and a focus tag; these bits differ.
        return ((long) width << 32) | (height & 0xffffffffL);
    }
}
