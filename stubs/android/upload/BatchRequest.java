/*
 * Holds an upload's items, URL, call factory and encoder exactly as they are passed in.
 */
package upload;

import java.util.List;

import encoding.PayloadEncoder;
import http.RemoteCall;
import http.Url;

/** Stand-in for an upload request under the name the copies use. */
public class BatchRequest {
    public final List<BatchItem> items;
    public final Url url;
    public final RemoteCall.Factory callFactory;
    public final PayloadEncoder encoder;

    public BatchRequest(List<BatchItem> items, Url url, RemoteCall.Factory callFactory, PayloadEncoder encoder) {
        this.items = items;
        this.url = url;
        this.callFactory = callFactory;
        this.encoder = encoder;
    }
}
