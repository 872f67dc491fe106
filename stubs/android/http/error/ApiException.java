package http.error;

import com.apollographql.apollo.exception.ApolloException;

/** Stand-in for Apollo's ApolloException under the name the copies use: is the real one. */
public class ApiException extends ApolloException {
    public ApiException(String message) {
        super(message);
    }

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
