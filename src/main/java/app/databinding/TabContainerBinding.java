/*
 * Binds a container whose only content is an included tab layout. The constructor maps two slots,
 * the root at 0 and the included binding at 1, links the child with setContainedBinding, and tags
 * the root. Every lifecycle method forwards to the child: invalidateAll invalidates it,
 * hasPendingBindings asks it, and executeBindings runs it after clearing this binding's own bits.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralravio.tokyocatch.R;

public final class TabContainerBinding extends TabContainerBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(2);
    static {
        String[] layouts = new String[] {"tab_layout"};
        // The tab_layout include sits inside the view at index 0 and fills binding slot 1.
        includes.setIncludes(0, layouts, new int[] {1}, new int[] {R.layout.tab_layout});
    }

    public TabContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, null));
    }

    private TabContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TabsBaseBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding tabLayout = this.tabLayoutBinding;
        if (tabLayout != null) {
            setContainedBinding(tabLayout);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child here keeps it in step, so a full rebind of the container also
        // redraws the tabs.
        tabLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (tabLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTabLayoutBinding((TabsBaseBinding) object, fieldId);
        }
        return false;
    }

    // fieldId 0 stands for a change of every property
    private boolean onChangeTabLayoutBinding(TabsBaseBinding tabLayoutBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0 marks a change reported by the tab binding. executeBindings has no
                    // views of its own to update, so it only clears the bits.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(tabLayoutBinding);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
