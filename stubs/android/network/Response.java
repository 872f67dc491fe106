package network;

/** Stand-in for OkHttp's Response as R8 left it: the status code and message. */
public class Response {
    public final int code;
    public final String message;

    public Response(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
