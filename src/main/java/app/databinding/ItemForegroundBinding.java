package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralravio.tokyocatch.R;

/**
 * Swipeable row binding with no expressions; the root is slot 0 and the four children are slots 1
 * to 4.
 */
public final class ItemForegroundBinding extends ForegroundItemBindingBase {
  public static final SparseIntArray viewIdIndex;

  static {
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(R.id.backgroundView, 1);
    viewIdIndex.put(R.id.foregroundView, 2);
    viewIdIndex.put(R.id.leftIcon, 3);
    viewIdIndex.put(R.id.titleTextView, 4);
  }

  public long dirtyFlags = -1;

  public ItemForegroundBinding(androidx.databinding.d_2 bindingComponent, View root) {
    // The array size 5 is one more than the highest slot, 4.
    this(bindingComponent, root, x0(bindingComponent, root, 5, null, viewIdIndex));
  }

  // The views are mapped once and then handed to the base class.
  private ItemForegroundBinding(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[1], (LinearLayout) bindings[2], (ImageView) bindings[3], (TextView) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    v0();
  }

  @Override
  public final void v0() {
    synchronized(this) {
        // The only dirty bit marks the initial pass; clearing it in q0 is all the execution does.
        dirtyFlags = 0x1L;
    }
    A0();
  }

  @Override
  public final boolean t0() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean y0(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void q0() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
