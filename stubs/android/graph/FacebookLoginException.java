package graph;

/** Stand-in for the Facebook SDK's FacebookException under the name the copies use. */
public class FacebookLoginException extends RuntimeException {
    public FacebookLoginException(String message) {
        super(message);
    }
}
