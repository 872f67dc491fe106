package mathutil;

/** Stand-in for Kotlin's roundToInt under the name the copies use. */
public final class PlaceholderUtil {
    private PlaceholderUtil() {
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
