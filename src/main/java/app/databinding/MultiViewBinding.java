/*
 * Binds a layout that inflates into several root views: the first root is treated as this
 * binding's root, each root is tagged with this binding, and a single LinearLayout in slot 0
 * becomes contentLayout. Nothing is observed, so binding passes only clear the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralravio.tokyocatch.R;

@SuppressWarnings("unchecked")
public final class MultiViewBinding extends LinearContentBinding {


    public MultiViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, null, null));
    }
    private MultiViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the root; an empty roots array fails here with
        // ArrayIndexOutOfBoundsException.
        super(bindingComponent, roots[0]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.contentLayout.setTag(null);
        // Tagging every root lets DataBindingUtil.getBinding find this binding from any of them.
        for (View root : roots) {
            root.setTag(R.id.dataBinding, this);
        }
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
