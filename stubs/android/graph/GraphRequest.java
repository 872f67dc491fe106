package graph;

/** Stand-in for the Facebook SDK's GraphRequest as R8 left it: its completion callback. */
public class GraphRequest {
    /** Told of the request's response. */
    public interface Callback {
        void onCompleted(GraphResult response);
    }
}
