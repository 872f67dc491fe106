/*
 * Maps a web toolbar view tree into a seven-slot array: the Toolbar root in slot 0 and cancel
 * button, title, navigation layout, back and forward buttons and progress bar in slots 1 to 6 by
 * id. Five of these go to WebToolbarBinding in its own order. No field is observed and no variable
 * is stored, so binding passes only clear the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ralravio.tokyocatch.R;

@SuppressWarnings("unchecked")
public final class ToolbarWebBinding extends WebToolbarBinding {

    public static final SparseIntArray viewIndexById;
    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.toolbar_cancel, 1);
        viewIndexById.put(R.id.toolbar_title, 2);
        viewIndexById.put(R.id.web_navigation_layout, 3);
        viewIndexById.put(R.id.toolbar_web_back, 4);
        viewIndexById.put(R.id.toolbar_web_forward, 5);
        viewIndexById.put(R.id.toolbar_progress_bar, 6);
    }


    public ToolbarWebBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexById));
    }
    private ToolbarWebBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: the progress bar in slot 6 is the second view argument, after
        // the cancel button from slot 1.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        LinearLayout webNavigationLayout = (LinearLayout) bindings[3];
        ((androidx.appcompat.widget.Toolbar) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The constructor's invalidateAll leaves 0x1 here, so hasPendingBindings reports
                // true until executeBindings runs.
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
