package exceptions;

/** Stand-in for RxJava's CompositeException under the name the copies use. */
public class ControlException extends RuntimeException {
    /**
     * Holds only a message, unlike RxJava's CompositeException, built from grouped errors.
     */
    public ControlException(String message) {
        super(message);
    }
}
