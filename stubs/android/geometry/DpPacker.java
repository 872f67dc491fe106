package geometry;

/** Stand-in for Compose's DpSize factory under the name the copies use. */
public final class DpPacker {
    private DpPacker() {
    }

    public static long pack(float width, float height) {
        return PxPacker.pack(width, height);
    }
}
