// Stand-in for the Tapjoy SDK's placement (see Tapjoy.java): no content is ever available.
package com.tapjoy;

public class TJPlacement {
    private final String name;
    private final TJPlacementListener listener;
    private TJPlacementVideoListener videoListener;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public String getName() {
        return name;
    }

    public void setVideoListener(TJPlacementVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    /**
     * Fails at once with code -1; Tapjoy instead requests content over the network.
     */
    public void requestContent() {
        if (listener != null) listener.onRequestFailure(this, new TJError(-1, "No content available for " + name));
    }

    public boolean isContentAvailable() {
        return false;
    }

    public boolean isContentReady() {
        return false;
    }

    public void showContent() {}
}
