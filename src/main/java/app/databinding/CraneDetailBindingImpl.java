/*
 * Maps an inflated crane detail view tree to CraneDetailBinding's fields and runs an empty binding
 * cycle. The static id table places six child views in slots 1 to 6 of a seven-slot array, with
 * the root in slot 0; the private constructor then reorders those slots into the superclass's
 * argument order. Since nothing is observed, a binding pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ralravio.tokyocatch.R;

@SuppressWarnings("unchecked")
public final class CraneDetailBindingImpl extends CraneDetailBinding {

    /**
     * View id to slot index; mapBindings uses it to fill the bindings array.
     */
    public static final SparseIntArray viewIndexById;
    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.imageView, 1);
        viewIndexById.put(R.id.wonDateTextView, 2);
        viewIndexById.put(R.id.titleTextView, 3);
        viewIndexById.put(R.id.descriptionTextView, 4);
        viewIndexById.put(R.id.sizeTextView, 5);
        viewIndexById.put(R.id.weightTextView, 6);
    }

    public CraneDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexById));
    }
    private CraneDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: for example descriptionTextView sits in slot 4
        // but is the first view argument.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (RelativeLayout) bindings[0]
            );
        // Clears the tag mapBindings read to place the root in slot 0.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
