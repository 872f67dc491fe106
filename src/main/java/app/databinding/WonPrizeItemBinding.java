/*
 * Data binding for a won-prize list item with a line, an image and a title. mapBindings fills a
 * four-slot array, and slots 1 to 3 go to CardBaseBinding in that order. No expressions are bound,
 * so the only state is the pending flag, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralravio.tokyocatch.R;

public final class WonPrizeItemBinding extends CardBaseBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slot 0 is the ConstraintLayout root, which the constructor untags; the 4 passed to
    // mapBindings counts it.
    viewIdMap.put(R.id.line, 1);
    viewIdMap.put(R.id.won_item_image_view, 2);
    viewIdMap.put(R.id.wonPrizeTitle, 3);
  }

  public long dirtyFlags = -1;

  public WonPrizeItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private WonPrizeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (View) bindings[1], (ImageView) bindings[2],
        (TextView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // No local fields are observed, so every id returns false.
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
        // This layout uses 0x2 as its pending flag instead of 0x1; hasPendingBindings only checks
        // for a nonzero value.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
