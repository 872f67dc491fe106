package layout;

/** Stand-in for Compose's MeasureResult under the package the copies use: the measured size. */
public class MeasureResult {
    /**
     * Holds only a size, without Compose's alignment lines and placeChildren.
     */
    public final int width;
    public final int height;

    public MeasureResult(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
