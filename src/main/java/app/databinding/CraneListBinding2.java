package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import search.CraneSearchViewModel;

/**
 * Abstract binding for the crane list; the crane variable is set through setCrane.
 */
public abstract class CraneListBinding2 extends ViewDataBinding {
  public static final int NONE;

  public final RecyclerView recyclerView;

  public final SearchBarBindingBase toolbarInclude;

  public CraneSearchViewModel craneList;

  static {
    NONE = 0;
  }

  public CraneListBinding2(Object _bindingComponent, View _root,
      RecyclerView recyclerView, SearchBarBindingBase toolbarInclude) {
    // Two locally observed fields are reserved for change tracking.
    super(_root, 2, _bindingComponent);
    this.recyclerView = recyclerView;
    this.toolbarInclude = toolbarInclude;
  }

  public abstract void setCrane(CraneSearchViewModel craneList);

}
