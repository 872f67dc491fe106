package layout;

/**
 * Stand-in for Compose's DefaultIntrinsicMeasurable under the name the copies use: a measurable that
 * answers with one intrinsic size (min 1 or max 2) along one dimension (width 1 or height 2).
 */
public class FixedSizeElement {
    public final SizedElement measurable;
    public final int minMax;
    public final int widthHeight;

    public FixedSizeElement(SizedElement measurable, int minMax, int widthHeight) {
        this.measurable = measurable;
        this.minMax = minMax;
        this.widthHeight = widthHeight;
    }

    /** The intrinsic size across the given other dimension. */
    public int intrinsic(int other) {
        if (widthHeight == 1) {
            return minMax == 1 ? measurable.minIntrinsicWidth(other) : measurable.maxIntrinsicWidth(other);
        }
        return minMax == 1 ? measurable.minIntrinsicHeight(other) : measurable.maxIntrinsicHeight(other);
    }
}
