package graph;

/** Stand-in for the Facebook SDK's FacebookRequestError with the field name R8 gave it: i is the error message. */
public class FacebookRequestError {
    public String i;

    public FacebookRequestError(String message) {
        this.i = message;
    }
}
