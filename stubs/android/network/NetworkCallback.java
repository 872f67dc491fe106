package network;

import java.util.Map;

/** Stand-in for a network response callback under the name the copies use. */
public interface NetworkCallback {
    void onResponse(String source, int status, Throwable error, byte[] response, Map<String, String> headers);
}
