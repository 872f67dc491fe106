package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralravio.tokyocatch.R;

/**
 * Binding with no variables. Of its mapped views, only the version text is kept as a field.
 */
public final class AppInfoBinding extends AppInfoBaseBinding {

    public static final SparseIntArray idViewMap;

    public long dirtyFlags;

    static {
        // Slots 1..3 are mapped but never stored; only slot 4 reaches the base class.
        idViewMap = new SparseIntArray();
        idViewMap.put(R.ViewIds.imageView, 1);
        idViewMap.put(R.ViewIds.appLogo, 2);
        idViewMap.put(R.ViewIds.appMotto, 3);
        idViewMap.put(R.ViewIds.versionTextView, 4);
    }


    public AppInfoBinding(androidx.databinding.d_2 bindingComponent, View root) {
        // 5 is the slot count: the root plus four mapped ids.
        this(bindingComponent, root, ViewDataBinding.x0(bindingComponent, root, 5, null, idViewMap));
    }

    // the views are mapped once and handed on to the base constructor
    private AppInfoBinding(androidx.databinding.d_2 bindingComponent, View root, Object[] views) {
        super(bindingComponent, root,
                (TextView) views[4]);
        // Starts fully dirty. v0 narrows this to the single flag and schedules a bind.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        this.v0();
    }

    @Override
    public void q0() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean t0() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void v0() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        A0();
    }

    @Override
    public boolean y0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
