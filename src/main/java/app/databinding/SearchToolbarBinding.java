/*
 * Binds the search toolbar layout. mapBindings fills three slots, the cancel text and search input
 * through the static table and the Toolbar in slot 0, and the private constructor passes them to
 * the base class and registers the binding on the root view. The layout has no variables or
 * observed data, so rebinding only sets and clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ralravio.tokyocatch.R;
import com.ralravio.tokyocatch.utilities.customviews.AutoClearFocusEditText;

public final class SearchToolbarBinding extends SearchBarBindingBase {
  public static final SparseIntArray viewIdIndex;

  static {
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(R.id.cancel_text_view, 1);
    viewIdIndex.put(R.id.search_input_edit_text, 2);
  }

  public long dirtyFlags = -1;

  public SearchToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndex));
  }

  // The views are mapped once and then handed to the base class.
  private SearchToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (AutoClearFocusEditText) bindings[2]);
    ((Toolbar) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This single bit is the only dirty state; executeBindings clears it without binding anything.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every id since no fields are observed, so no change queues a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }
}
