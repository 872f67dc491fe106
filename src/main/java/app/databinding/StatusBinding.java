/*
 * Binds a status row whose views are found once and handed to ItemBindingBase. It has no
 * variables, so binding does nothing but clear the dirty flag. The constructor maps six slots,
 * clears the root's tag, registers itself on the view and marks itself dirty.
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

public final class StatusBinding extends ItemBindingBase {

    /**
     * Slots 1 to 5 are found by id. Slot 0 is the root, found through its tag.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.containerView, 1);
        VIEW_IDS.put(R.id.statusLabel, 2);
        VIEW_IDS.put(R.id.progressBarView, 3);
        VIEW_IDS.put(R.id.circleNodeView, 4);
        VIEW_IDS.put(R.id.statusImageView, 5);
    }

    public StatusBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private StatusBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1, containerView, is mapped but not passed on; slot 4 is passed first, as the
        // ConstraintLayout.
        super(bindingComponent, view, (ConstraintLayout) bindings[4], (View) bindings[3],
                (ImageView) bindings[5], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; hasPendingBindings reports true until executeBindings clears
            // it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, the pass only clears the flag, so hasPendingBindings becomes
            // false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
