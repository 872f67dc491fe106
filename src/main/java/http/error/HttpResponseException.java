/*
 * API error built from an HTTP response, kept only in memory because the field is transient.
 */
package http.error;

import network.Response;

import unnamed.FrameworkDrmFactory;

public final class HttpResponseException extends ApiException {
    public transient final Response response;

    public HttpResponseException(Response response) {
        // Message is "HTTP", the code and the message separated by spaces, such as HTTP 404 Not
        // Found; a null response gives Empty HTTP response.
        super(response == null ? "Empty HTTP response" : FrameworkDrmFactory.newBuilderWith("HTTP ").append(response.code).append(" ").append(response.message).toString());
        this.response = response;
    }
}
