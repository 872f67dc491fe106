/*
 * Binds the gem option layout. The static table tells mapBindings which array slot each view id
 * fills; the public constructor maps the views once, and the private one casts the slots into the
 * base class fields and registers this binding on the root view. The layout has no variables or
 * observed fields, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralravio.tokyocatch.R;

public final class GemItemBinding extends GemValueBindingBase {
  public static final SparseIntArray viewIdIndex;

  static {
    // Slots from this table run 1 to 6 and slot 0 is left to the root layout, so the array asked
    // of mapBindings needs 7 entries.
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(R.id.foreground_view, 1);
    viewIdIndex.put(R.id.left_icon, 2);
    viewIdIndex.put(R.id.title_text_view, 3);
    viewIdIndex.put(R.id.gem_value_container, 4);
    viewIdIndex.put(R.id.gem_value, 5);
    viewIdIndex.put(R.id.gem_icon, 6);
  }

  /**
   * Field initializers run after the super constructor, so this -1 holds only until the
   * constructor's invalidateAll sets 0x1.
   */
  public long dirtyFlags = -1;

  public GemItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdIndex));
  }

  // The views are mapped once and then handed to the base class.
  private GemItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (View) bindings[1], (ImageView) bindings[6], (TextView) bindings[5], (ConstraintLayout) bindings[4], (ImageView) bindings[2], (TextView) bindings[3]);
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // A rebind request sets the only bit; executeBindings then just clears it since nothing is bound.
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
