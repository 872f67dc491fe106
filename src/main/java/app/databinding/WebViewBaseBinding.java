/*
 * Abstract binding base for a screen holding a single WebView. Its static inflate builds the
 * fragment_webview layout through the default binding component.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.ralravio.tokyocatch.R;

public abstract class WebViewBaseBinding extends ViewDataBinding {
    public final static int NONE = 0;
    public final WebView webView;

    public WebViewBaseBinding(Object _bindingComponent, View _root, WebView webView) {
        super(_bindingComponent, _root, 0);
        this.webView = webView;
    }

    /** Inflates fragment_webview and binds it. */
    public static WebViewBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; the type argument makes
        // the result typed as this class.
        return ViewDataBinding.<WebViewBaseBinding>inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
