// Stand-in for the Tapjoy SDK's action request (see Tapjoy.java).
package com.tapjoy;

public interface TJActionRequest {
    String getRequestId();
    String getToken();
    void completed();
    void cancelled();
}
