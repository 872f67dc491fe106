package geometry;

/** Stand-in for Compose's Size accessors under the name the copies use. */
public final class PxDimensions {
    public static final int TAG = 0;
    public static final long UNSPECIFIED = PxPacker.pack(Float.NaN, Float.NaN);

    private PxDimensions() {
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
