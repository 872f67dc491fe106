package exceptions;

/** Stand-in for RxJava's OnErrorNotImplementedException under the name the copies use. */
public class BaseException extends RuntimeException {
    /**
     * The message is the cause's text, unlike RxJava's fixed missing-onError message.
     */
    public BaseException(Throwable cause) {
        super(cause);
    }
}
