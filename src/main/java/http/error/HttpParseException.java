/*
 * API error for a response that could not be parsed, keeping the cause.
 */
package http.error;

public final class HttpParseException extends ApiException {

    public HttpParseException(Exception exception) {
        super("Failed to parse http response", exception);
    }
}
