package geometry;

/** Stand-in for Compose's Size packing under the name the copies use: two floats in one Long. */
public final class PxPacker {
    private PxPacker() {
    }

    public static long pack(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
