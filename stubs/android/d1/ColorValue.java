package d1;

/** Stand-in for Compose's Color under the name R8 merged it into: the packed color. */
public final class ColorValue {
    public final long packed;

    public ColorValue(long packed) {
        this.packed = packed;
    }
}
