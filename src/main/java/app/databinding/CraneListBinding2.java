/*
 * Abstract data-binding class for the home_fragment_search layout. It holds the crane
 * RecyclerView, the included search bar binding and the crane view model that a subclass assigns
 * in setCrane. inflate builds an instance from that layout through the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import search.CraneSearchViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.ralravio.tokyocatch.R;

public abstract class CraneListBinding2 extends ViewDataBinding {
  public static final int NONE;

  public final RecyclerView recyclerView;

  public final SearchBarBindingBase toolbarInclude;

  public CraneSearchViewModel mCrane;

  static {
    NONE = 0;
  }

  public CraneListBinding2(Object _bindingComponent, View _root,
      RecyclerView recyclerView, SearchBarBindingBase toolbarInclude) {
    // The 2 is the number of observable slots the base class reserves for objects this binding
    // watches.
    super(_bindingComponent, _root, 2);
    this.recyclerView = recyclerView;
    this.toolbarInclude = toolbarInclude;
  }

  public abstract void setCrane(CraneSearchViewModel craneList);

  /** Inflates home_fragment_search and binds it. */
  public static CraneListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CraneListBinding2>inflateInternal(inflater, R.layout.home_fragment_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
