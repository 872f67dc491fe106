package validation;

/** Stand-in for RxJava's ObjectHelper under the package R8 gave it. */
public final class ObjectHelper {
    private ObjectHelper() {
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
