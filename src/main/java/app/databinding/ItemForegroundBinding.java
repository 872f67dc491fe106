/*
 * Binds the foreground item layout. mapBindings fills a five-slot array using the static id table,
 * and the private constructor casts slots 1 to 4 into the base fields, clears the root layout's
 * tag and registers itself on the root view. With no variables or observed data, its binding cycle
 * reduces to setting and clearing a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralravio.tokyocatch.R;

public final class ItemForegroundBinding extends ForegroundItemBindingBase {
  public static final SparseIntArray viewIdIndex;

  static {
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(R.id.backgroundView, 1);
    viewIdIndex.put(R.id.foregroundView, 2);
    viewIdIndex.put(R.id.leftIcon, 3);
    viewIdIndex.put(R.id.titleTextView, 4);
  }

  /**
   * Holds -1 only until the constructor's invalidateAll sets it to 0x1.
   */
  public long dirtyFlags = -1;

  public ItemForegroundBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdIndex));
  }

  // The views are mapped once and then handed to the base class.
  private ItemForegroundBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[1], (LinearLayout) bindings[2], (ImageView) bindings[3], (TextView) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The only dirty bit marks the initial pass; clearing it in executeBindings is all the execution does.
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
    boolean variableSet = true;
    return variableSet;
  }
}
