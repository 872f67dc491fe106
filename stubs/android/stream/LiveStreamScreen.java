package stream;

import android.view.View;
import android.webkit.WebView;

/** Stand-in for a two-camera live stream screen under the name the copies use. */
public class LiveStreamScreen {
    public static int activePlayer = 1;

    public final Binding binding = new Binding();

    /** The screen's views. */
    public static class Binding {
        public final StreamView streamView = new StreamView();
    }

    /** The two camera web views and their overlay. */
    public static class StreamView {
        public WebView video1Webview;
        public WebView video2Webview;
        public View overlay;
    }
}
