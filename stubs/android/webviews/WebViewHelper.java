package webviews;

import android.view.View;
import android.webkit.WebView;

/** Stand-in for the stream screen's web view helper under the name the copies use: shows one web view over the other. */
public final class WebViewHelper {
    private WebViewHelper() {
    }

    public static void display(WebView webView, View overlay) {
        webView.setVisibility(View.VISIBLE);
        webView.bringToFront();
        if (overlay != null) {
            overlay.bringToFront();
        }
    }
}
