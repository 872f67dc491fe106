/*
 * Base data binding for a horizontal scroll view whose LinearLayout holds the tabs; subclasses
 * supply both views, and no local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollableTabBinding extends ViewDataBinding {
  public final HorizontalScrollView scrollView;

  public final LinearLayout tabContainer;

  public ScrollableTabBinding(Object _bindingComponent, View _root,
      HorizontalScrollView scrollView, LinearLayout tabContainer) {
    super(_bindingComponent, _root, 0);
    this.scrollView = scrollView;
    this.tabContainer = tabContainer;
  }
}
