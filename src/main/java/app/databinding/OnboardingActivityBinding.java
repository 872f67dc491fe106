/*
 * Maps an onboarding view tree into a seven-slot array: the ConstraintLayout root in slot 0 and
 * the pager, skip text, two indicator images, create-account button and login container in slots 1
 * to 6 by id. The private constructor reorders these into OnboardingBinding's argument order.
 * There are no observed fields or stored variables, so binding passes only clear the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralravio.tokyocatch.R;

@SuppressWarnings("unchecked")
public final class OnboardingActivityBinding extends OnboardingBinding {

    public static final SparseIntArray viewIndexById;
    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.onboardingViewPager, 1);
        viewIndexById.put(R.id.onboardingSkipTextView, 2);
        viewIndexById.put(R.id.indicator, 3);
        viewIndexById.put(R.id.selectedIndicator, 4);
        viewIndexById.put(R.id.create_account_button, 5);
        viewIndexById.put(R.id.loginButtonView, 6);
    }

    public OnboardingActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexById));
    }
    private OnboardingActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is not slot order: the create-account button in slot 5 comes first and
        // the pager in slot 1 fifth.
        super(bindingComponent, root
            , (com.ralravio.tokyocatch.utilities.customviews.RoundedButtonView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 marks the pending full rebind that executeBindings clears.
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

    /**
     * Stores nothing and reports true for every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
