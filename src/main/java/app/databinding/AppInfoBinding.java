/*
 * Concrete binding for the app info layout. The static id map tells mapBindings which slot each
 * view fills, and the constructor passes the version text view to the base, tags the root with
 * this binding and schedules a first bind. It declares no variables, so executeBindings only
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralravio.tokyocatch.R;

public final class AppInfoBinding extends AppInfoBaseBinding {

    /**
     * Maps view ids to slots in the array built by mapBindings; slot 0, the root ConstraintLayout,
     * is not in the map and is found by its layout tag.
     */
    public static final SparseIntArray idViewMap;

    public long dirtyFlags;

    static {
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.imageView, 1);
        idViewMap.put(R.id.appLogo, 2);
        idViewMap.put(R.id.appMotto, 3);
        idViewMap.put(R.id.versionTextView, 4);
    }


    public AppInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 for the root and 1 to 4 for the ids above; null means there are no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idViewMap));
    }

    // the views are mapped once and handed on to the base constructor
    private AppInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root,
                (TextView) views[4]);
        // Starts fully dirty. invalidateAll narrows this to the single flag and schedules a bind.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where DataBindingUtil.getBinding
        // looks it up.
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
        // Reports every variable id as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
