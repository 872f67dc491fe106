/*
 * Concrete tabs binding. The root and six id-mapped views fill seven slots, and the pager and
 * three tabs go to the base class. The constructor then tags the root with this binding and
 * schedules a first bind, which only clears the dirty flags because there are no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralravio.tokyocatch.R;

public final class TabsBinding extends TabsBaseBinding {

    public static final SparseIntArray idViewMap;

    /**
     * Any nonzero value means a bind is pending, as hasPendingBindings reports.
     */
    public long dirtyFlags;

    static {
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.tabsView, 1);
        idViewMap.put(R.id.tab1, 2);
        idViewMap.put(R.id.tab2, 3);
        idViewMap.put(R.id.tab3, 4);
        idViewMap.put(R.id.tab_layout, 5);
        idViewMap.put(R.id.pager, 6);
    }


    public TabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, idViewMap));
    }

    // the views are mapped once and handed on to the base constructor
    private TabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slots 6, 2, 3 and 4 are passed in the base's parameter order: the pager, then tabs one
        // to three.
        super(bindingComponent, root,
                (ViewPager2) views[6],
                (TextView) views[2],
                (TextView) views[3],
                (TextView) views[4]);
        // Starts fully dirty; invalidateAll narrows this to the single flag and schedules a bind.
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this binding for the root view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set; there are no variables to store.
        boolean variableSet = true;
        return variableSet;
    }
}
