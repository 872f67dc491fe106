/*
 * Binds the prize list item. mapBindings fills four slots, with the avatar, content text and prize
 * image found through the static table and slot 0 holding the ConstraintLayout, and the private
 * constructor hands them to the base class and registers the binding on the root. Nothing is
 * observed, so the dirty flag only records that a first pass is pending until executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralravio.tokyocatch.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PrizeItemBinding extends AvatarBaseBinding {
  public static final SparseIntArray viewIdIndex;

  static {
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(R.id.avatarImageView, 1);
    viewIdIndex.put(R.id.contentTextView, 2);
    viewIdIndex.put(R.id.prizeImageView, 3);
  }

  public long dirtyFlags = -1;

  public PrizeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdIndex));
  }

  // The views are mapped once and then handed to the base class.
  private PrizeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (CircleImageView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0], (ImageView) bindings[3]);
    this.contentLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // One bit stands for a full rebind, and it is the only bit set once construction finishes.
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
    // Returns true for any id without keeping the value.
    boolean variableSet = true;
    return variableSet;
  }
}
