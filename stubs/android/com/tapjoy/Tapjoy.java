// Stand-in for the Tapjoy SDK (com.tapjoy:tapjoy-android-sdk), which no registry serves: the
// members the app calls, with no ad network behind them. A placement request always fails as
// "no content", the way the SDK answers without a network.
package com.tapjoy;

public final class Tapjoy {
    private static String userId;

    private Tapjoy() {}

    public static TJPlacement getPlacement(String placementName, TJPlacementListener listener) {
        return new TJPlacement(placementName, listener);
    }

    public static void setUserID(String id, TJSetUserIDListener listener) {
        userId = id;
        if (listener != null) listener.onSetUserIDSuccess();
    }

    public static String getUserID() {
        return userId;
    }

    /**
     * Does nothing, where Tapjoy reports the purchase to its service.
     */
    public static void trackPurchase(String productJson, String signature, String receipt, String campaignId) {}
}
