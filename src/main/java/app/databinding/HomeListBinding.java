/*
 * Binds the home list screen: a RecyclerView fed by the crane view model's filteredCranes
 * LiveData, plus an included search toolbar binding. Bits in mDirtyFlags record why a rebind is
 * due: 0x1 the LiveData changed, 0x2 the toolbar changed, 0x4 setCrane ran, 0x8 invalidateAll ran.
 * executeBindings snapshots and clears them, refreshes the list when needed, then runs the
 * toolbar's pending bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BindingAdaptersKt;
import search.CraneSearchViewModel;

import com.ralravio.tokyocatch.R;
import com.ralravio.tokyocatch.models.Crane;

import java.util.List;

@SuppressWarnings("unchecked")
public final class HomeListBinding extends CraneListBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // the included search toolbar layout is bound at index 2
        sIncludes.setIncludes(0, new String[]{"home_toolbar_search"}, new int[]{2}, new int[]{R.layout.home_toolbar_search});
    }

    public HomeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root LinearLayout, 1 the RecyclerView, 2 the included toolbar binding
        // described by sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private HomeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            , (SearchBarBindingBase) bindings[2]
            );
        this.recyclerView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers the toolbar as a contained binding, so its rebind requests go through this
        // one.
        setContainedBinding((SearchBarBindingBase) bindings[2]);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; executeBindings masks with 0xd, so this forces a
                // full list refresh.
                mDirtyFlags = 0x8L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the filteredCranes LiveData registered in executeBindings; 1 is the
        // toolbar include.
        switch (localFieldId) {
            case 0 :
                return onChangeCraneFilteredCranes((LiveData<List<Crane>>) object, fieldId);
            case 1 :
                return onChangeToolbarInclude((SearchBarBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCraneFilteredCranes(LiveData<List<Crane>> CraneFilteredCranes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarInclude(SearchBarBindingBase ToolbarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during binding sets new bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.ralravio.tokyocatch.models.Crane> craneFilteredCranesGetValue = null;
        search.CraneSearchViewModel crane = mCrane;
        androidx.lifecycle.LiveData craneFilteredCranes = null;

        // 0xd is 0x1 | 0x4 | 0x8. Example: after setCrane only 0x4 is set, 0x4 & 0xd = 4, so the
        // list is re-read; a toolbar-only change (0x2) gives 0 and skips it.
        if ((dirtyFlags & 0xdL) != 0) {

                if (crane != null) {
                    // read crane.filteredCranes
                    craneFilteredCranes = crane.getFilteredCranes();
                }
                // Moves the local slot 0 observer onto the current LiveData; with a null view
                // model it passes null and the adapter below receives a null list.
                updateLiveDataRegistration(0, craneFilteredCranes);

                if (craneFilteredCranes != null) {
                    // read crane.filteredCranes.getValue()
                    craneFilteredCranesGetValue = (java.util.List<com.ralravio.tokyocatch.models.Crane>) craneFilteredCranes.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdaptersKt.setItems(this.recyclerView, craneFilteredCranesGetValue);
        }
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar observes with the same lifecycle.
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setCrane(CraneSearchViewModel Crane) {
        this.mCrane = Crane;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // BR.crane is this variable's id in the generated BR table.
        notifyPropertyChanged(com.ralravio.tokyocatch.BR.crane);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.crane is accepted; any other id returns false and leaves the view model
        // unchanged.
        if (com.ralravio.tokyocatch.BR.crane == variableId) {
            setCrane((CraneSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
