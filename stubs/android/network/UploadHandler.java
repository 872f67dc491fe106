package network;

import java.util.Map;

/** Stand-in for an upload's response handler under the name the copies use. */
public interface UploadHandler {
    void handleResponse(String source, int status, Throwable error, byte[] response, Map<String, String> headers);
}
