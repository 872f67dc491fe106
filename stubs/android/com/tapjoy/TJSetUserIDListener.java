// Stand-in for the Tapjoy SDK's user-id listener (see Tapjoy.java).
package com.tapjoy;

public interface TJSetUserIDListener {
    void onSetUserIDSuccess();
    void onSetUserIDFailure(String error);
}
