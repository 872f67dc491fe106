package errors;

/** Stand-in for a retryable failure under the name the copies use. */
public class RetryableException extends Exception {
    public RetryableException(String message) {
        super(message);
    }
}
