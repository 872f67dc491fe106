package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ralravio.tokyocatch.R;
import com.ralravio.tokyocatch.utilities.customviews.AutoClearFocusEditText;

/**
 * Search toolbar binding with no expressions; slot 0 is the Toolbar root and slots 1 and 2 are the
 * cancel text and the input.
 */
public final class SearchToolbarBinding extends SearchBarBindingBase {
  public static final SparseIntArray viewIdIndex;

  static {
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(R.id.cancel_text_view, 1);
    viewIdIndex.put(R.id.search_input_edit_text, 2);
  }

  public long dirtyFlags = -1;

  public SearchToolbarBinding(androidx.databinding.d_2 bindingComponent, View root) {
    // The array size 3 covers slots 0 to 2.
    this(bindingComponent, root, x0(bindingComponent, root, 3, null, viewIdIndex));
  }

  // The views are mapped once and then handed to the base class.
  private SearchToolbarBinding(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (AutoClearFocusEditText) bindings[2]);
    ((Toolbar) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    v0();
  }

  @Override
  public final void v0() {
    synchronized(this) {
        // This single bit is the only dirty state; q0 clears it without binding anything.
        dirtyFlags = 0x1L;
    }
    A0();
  }

  @Override
  public final boolean t0() {
    // True only until the first execution after creation or invalidation.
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
