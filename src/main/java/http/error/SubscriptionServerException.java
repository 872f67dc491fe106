/*
 * API error for an unresponsive subscription server, with a fixed default message or a given one.
 */
package http.error;

public final class SubscriptionServerException extends ApiException {

    public SubscriptionServerException() {
        super("Subscription server is not responding");
    }

    public SubscriptionServerException(String s, Throwable throwable) {
        super(s, throwable);
    }

}
