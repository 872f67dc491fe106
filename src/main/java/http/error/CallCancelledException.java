/*
 * Unchecked-style API error whose fixed message marks a cancelled call.
 */
package http.error;

public final class CallCancelledException extends ApiException {

    public CallCancelledException() {
        super("Call is cancelled");
    }
}
