/*
 * Fills a StatusBaseBinding from the inflated tree. The static table maps the background image,
 * dot and label ids to slots 1 to 3, mapBindings fills a 4-slot array with the root at slot 0, and
 * the constructor passes the three views to the base. The layout has no variables, so
 * executeBindings only clears bit 1, which invalidateAll sets. hasPendingBindings reports true
 * between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralravio.tokyocatch.R;

public final class StatusItemBinding extends StatusBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Replaced by 1 in invalidateAll(), which the constructor calls.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.backgroundImage, 1);
    sViewsWithIds.put(R.id.dot, 2);
    sViewsWithIds.put(R.id.statusLabel, 3);
  }

  public StatusItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private StatusItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, (ImageView)views[1], (LinearLayout)views[2], (TextView)views[3]);
    ((ConstraintLayout)views[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs invalidateAll so that one pass is scheduled; that pass only clears the flags.
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }

    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change marks this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }
}
