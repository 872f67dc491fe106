/*
 * Concrete binding for the account sign-up layout. It maps the tree once, passes the views to
 * SignUpBinding, and links two included bindings: the one stored as dividerInclude and a second
 * stored as onboardingDivider. The layout binds no variables, so invalidation, pending checks and
 * binding runs only manage a dirty-flag word and forward to the two includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralravio.tokyocatch.R;

public final class SignUpBindingImpl extends SignUpBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Toolbar include in slot 2 inside the root (slot 0); divider include in slot 3 inside the
        // layout in slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        sIncludes.setIncludes(1, new String[]{"onboarding_divider_or"}, new int[]{3}, new int[]{R.layout.onboarding_divider_or});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.compose_view, 4);
        sViewsWithIds.put(R.id.create_account_button, 5);
        sViewsWithIds.put(R.id.facebook_sign_up_button, 6);
        sViewsWithIds.put(R.id.google_log_in_button, 7);
        sViewsWithIds.put(R.id.settings_button, 8);
    }
    /**
     * This is the included binding from slot 3, kept here because SignUpBinding has no field for
     * it.
     */
    public final app.databinding.LinearContentBinding onboardingDivider;

    public SignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 9-slot array in which slot 0 is the root RelativeLayout and slot 1
        // is the buttons layout holding the divider include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (com.ralravio.tokyocatch.utilities.customviews.RoundedButtonView) bindings[6]
            , (com.ralravio.tokyocatch.utilities.customviews.RoundedButtonView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (app.databinding.ToolbarBinding2) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // The null checks only guard the linking step, while invalidateAll and hasPendingBindings
        // call both includes without a check, so the layout must provide them.
        this.onboardingDivider = (app.databinding.LinearContentBinding) bindings[3];
        if (this.onboardingDivider != null) {
            setContainedBinding(this.onboardingDivider);
        }
        ViewDataBinding dividerBinding = this.dividerInclude;
        if (dividerBinding != null) {
            setContainedBinding(dividerBinding);
        }
        this.buttonsLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (dividerInclude.hasPendingBindings()) {
            return true;
        }
        if (onboardingDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 (value 2) is set only here, and bit 0x1 comes from change callbacks of the
            // included binding.
            dirtyFlags = 2L;
        }
        dividerInclude.invalidateAll();
        onboardingDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included ToolbarBinding2. Only fieldId 0 on it sets bit 0x1 and
        // returns true, which makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((app.databinding.ToolbarBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(app.databinding.ToolbarBinding2 ToolbarInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears all bits before the includes run, so changes made during the run schedule
            // another pass. The bits are not checked, so both includes rebind every time.
            dirtyFlags = 0;
        }
        executeBindingsOn(dividerInclude);
        executeBindingsOn(onboardingDivider);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dividerInclude
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }
}
