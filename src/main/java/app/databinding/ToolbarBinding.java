/*
 * Data binding for a toolbar layout with back, title and cancel views. mapBindings fills a
 * four-slot array, and slots 1 and 2 go to ToolbarLayoutBinding as backButton and titleText. Slot
 * 3, the cancel view, is mapped but not kept. No expressions are bound, so the only state is the
 * 0x1 pending flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralravio.tokyocatch.R;

public final class ToolbarBinding extends ToolbarLayoutBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.toolbar_back, 1);
    viewIdMap.put(R.id.toolbar_title, 2);
    viewIdMap.put(R.id.toolbar_cancel, 3);
  }

  public long dirtyFlags = -1;

  public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root in slot 0 is cast to an androidx Toolbar on the next line, so the cast throws if
    // the layout root is any other type.
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
    ((Toolbar) bindings[0]).setTag(null);
    // Registers the binding on the root so DataBindingUtil.getBinding can find it.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
      return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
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
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
