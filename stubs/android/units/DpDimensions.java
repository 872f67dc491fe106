package units;

/** Stand-in for Compose's DpSize packing under the name the copies use: two floats in one Long. */
public final class DpDimensions {
    public static final int TAG = 0;
    public static final long UNSPECIFIED = geometry.PxPacker.pack(Float.NaN, Float.NaN);

    private DpDimensions() {
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
