package units;

/** Stand-in for Compose's TextUnit packing under the name the copies use: the unit type in the high bits, the value in the low 32. */
public final class TextUnits {
    private TextUnits() {
    }

    public static long type(long textUnit) {
        return textUnit & 0xff00000000L;
    }

    public static float value(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
