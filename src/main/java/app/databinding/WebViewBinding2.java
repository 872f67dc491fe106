/*
 * Abstract holder for a WebView and an included WebToolbarBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding2 extends ViewDataBinding {

  @NonNull
  public final WebToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  public WebViewBinding2(Object _bindingComponent, View _root,
      WebToolbarBinding toolbar, WebView webView) {
    // One observed-field slot, used by WebPageBinding to watch the toolbar binding as local field
    // 0.
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.webView = webView;
  }
}
