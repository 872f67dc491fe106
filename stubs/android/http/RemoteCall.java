package http;

/** Stand-in for OkHttp's Call under the name the copies use. */
public interface RemoteCall {
    void enqueue(Object callback);

    /** Makes calls. */
    interface Factory {
        RemoteCall newCall(HttpRequest request);
    }
}
