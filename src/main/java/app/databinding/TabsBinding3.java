/*
 * Binds a layout with two included tab layouts, prize info and winning history, and keeps them in
 * step with itself. The constructor maps nine slots, two of them holding the included bindings,
 * and makes this binding their container. invalidateAll, hasPendingBindings and executeBindings
 * then reach both children as well as this binding's own flags. There are no variables, so
 * executeBindings only clears the flags and runs the children's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralravio.tokyocatch.R;

public final class TabsBinding3 extends ContentBinding {

    /**
     * Nine slots, matching the count given to mapBindings below.
     */
    public static final ViewDataBinding.IncludedLayouts PARENT_INCLUDES = new ViewDataBinding.IncludedLayouts(9);

    public static final SparseIntArray VIEW_IDS;

    /*
        flag 0 (0x1L): tabInfoBinding
        flag 1 (0x2L): tabWinningBinding
    */
    public long dirtyFlags = -1L;

    static {
        String[] layouts = {"crane_prize_info_tab", "crane_winning_history_tab"};
        // The view in slot 1 holds both includes: crane_prize_info_tab is bound into slot 2 and
        // crane_winning_history_tab into slot 3.
        PARENT_INCLUDES.setIncludes(1, layouts,
                new int[]{2, 3}, new int[]{R.layout.crane_prize_info_tab, R.layout.crane_winning_history_tab});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.bottomMargin, 4);
        VIEW_IDS.put(R.id.contentView, 5);
        VIEW_IDS.put(R.id.tabView, 6);
        VIEW_IDS.put(R.id.infoButton, 7);
        VIEW_IDS.put(R.id.winningButton, 8);
    }

    public TabsBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, PARENT_INCLUDES, VIEW_IDS));
    }

    private TabsBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 (bottomMargin) becomes dividerView, slot 7 (infoButton) becomes titleView, and
        // slot 8 (winningButton) becomes subtitleView.
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (View) bindings[4], (TextView) bindings[7],
                (PrizeDetailBaseBinding) bindings[2], (TextView) bindings[8], (EmptyStateBinding) bindings[3]);
        constraintContainer.setTag(null);
        ViewDataBinding infoBinding = tabInfoBinding;
        if (infoBinding != null) {
            // Making this binding the container routes the child's rebind requests through this
            // one.
            setContainedBinding(infoBinding);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        ViewDataBinding winningBinding = tabWinningBinding;
        if (winningBinding != null) {
            setContainedBinding(winningBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A child that still owes a bind counts as pending even when this binding's own flags are
        // zero.
        if (tabInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (tabWinningBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is this binding's all-views bit, beyond the two child-change bits. The children
            // are invalidated too, so each one rebinds in full.
            dirtyFlags = 0x4L;
        }
        tabInfoBinding.invalidateAll();
        tabWinningBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
            return onChangeTabInfoBinding((PrizeDetailBaseBinding) object, fieldId);
            case 1 :
            return onChangeTabWinningBinding((EmptyStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabInfoBinding(PrizeDetailBaseBinding Binding, int fieldId) {
        // fieldId 0 from the included binding sets bit 0x1; other ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabWinningBinding(EmptyStateBinding Binding, int fieldId) {
        // Same as for the info tab, but sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        // Runs each child's pending bindings inside this pass, so both tabs are current when it
        // returns.
        executeBindingsOn(tabInfoBinding);
        executeBindingsOn(tabWinningBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
