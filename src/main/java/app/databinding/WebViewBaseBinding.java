package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the single web view of its layout.
 */
public abstract class WebViewBaseBinding extends ViewDataBinding {
    public final static int NONE = 0;
    public final WebView webView;

    /**
     * The web view is also the root of the layout.
     */
    public WebViewBaseBinding(Object _bindingComponent, View _root, WebView webView) {
        super(_root, 0, _bindingComponent);
        this.webView = webView;
    }
}
