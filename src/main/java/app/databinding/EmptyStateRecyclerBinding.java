/*
 * Data binding for a ConstraintLayout that holds a recycler and an empty view. mapBindings fills a
 * three-slot array from the id map, and the constructor hands slots 2 and 1 to EmptyStateBinding.
 * No expressions are bound, so the flags only mark whether a pass is pending: invalidateAll sets
 * 0x1 and schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralravio.tokyocatch.R;

public final class EmptyStateRecyclerBinding extends EmptyStateBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slot 0 is the root; the two ids fill slots 1 and 2, matching the size 3 given to
    // mapBindings.
    viewIdMap.put(R.id.recyclerView, 1);
    viewIdMap.put(R.id.emptyView, 2);
  }

  public long dirtyFlags = -1;

  public EmptyStateRecyclerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private EmptyStateRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2, the emptyView id, becomes emptyLayout and slot 1 becomes recyclerView, so the slot
    // order is the reverse of the parameter order.
    super(bindingComponent, root, (LinearLayout) bindings[2], (RecyclerView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so no id is claimed and every call returns false.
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
