/*
 * Base data binding for a layout with an image, a RecyclerView and an included toolbar binding. It
 * declares four observable local fields, ids 0 to 3, and ElralinCheckoutBinding routes them in
 * onFieldChange.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public final ToolbarLayoutBinding toolbarLayout;

  public ToolbarRecyclerBinding(Object _bindingComponent, View _root,
      ImageView imageView, RecyclerView recyclerView, ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, 4);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }
}
