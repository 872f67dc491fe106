/*
 * Holds the cancel text and search input of a search bar layout for subclasses to fill in; no
 * fields are observed and no inflate method is given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralravio.tokyocatch.utilities.customviews.AutoClearFocusEditText;

public abstract class SearchBarBindingBase extends ViewDataBinding {
  public final TextView cancelTextView;

  public final AutoClearFocusEditText searchInputEditText;

  public SearchBarBindingBase(Object _bindingComponent, View _root,
      TextView cancelTextView, AutoClearFocusEditText searchInputEditText) {
    super(_bindingComponent, _root, 0);
    this.cancelTextView = cancelTextView;
    this.searchInputEditText = searchInputEditText;
  }
}
