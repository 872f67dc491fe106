/*
 * Base data binding that holds an empty-state LinearLayout and a RecyclerView, letting a screen
 * show one or the other; it declares no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EmptyStateBinding extends ViewDataBinding {
  public final LinearLayout emptyLayout;

  public final RecyclerView recyclerView;

  public EmptyStateBinding(Object _bindingComponent, View _root,
      LinearLayout emptyLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
  }
}
