package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralravio.tokyocatch.R;

/**
 * Binding for the status item used as an include. It has no expressions.
 */
public final class StatusItemBinding extends StatusBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Replaced by 1 in v0(), which the constructor calls.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.backgroundImage, 1);
    sViewsWithIds.put(R.id.dot, 2);
    sViewsWithIds.put(R.id.statusLabel, 3);
  }

  public StatusItemBinding(androidx.databinding.d_2 bindingComponent, View root) {
    // 4 slots. Slot 0 is the tagged root, and slots 1 to 3 match sViewsWithIds.
    Object[] views = ViewDataBinding.x0(bindingComponent, root, 4, null, sViewsWithIds);
    super(bindingComponent, root, (ImageView)views[1], (LinearLayout)views[2], (TextView)views[3]);
    ((ConstraintLayout)views[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.v0();
  }

  @Override
  public final void q0() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean t0() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public final void v0() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }

    this.A0();
  }

  @Override
  public final boolean y0(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
