package errors;

/** Stand-in for a billing wrapper library's error (an R8-merged internal): its message and code. */
public class BillingError extends Exception {
    public final int code;

    public BillingError(Object product, Object purchase, String message, int code) {
        super(message);
        this.code = code;
    }
}
