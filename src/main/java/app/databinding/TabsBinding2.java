package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;

public final class TabsBinding2 extends ScrollableTabBinding {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // The scrollView id comes from the library's resource class; it has to resolve to the id
        // used in the layout, or the view will not be found.
        viewIds.put(R.id.scrollView, 1);
        viewIds.put(com.ralravio.tokyocatch.R.id.tabsView, 2);
    }

    public TabsBinding2(androidx.databinding.d_2 bindingComponent, View root) {
        // Three slots: the root layout at 0, the scroll view at 1 and the tabs container at 2.
        this(bindingComponent, root, ViewDataBinding.x0(bindingComponent, root, 3, null, viewIds));
    }

    private TabsBinding2(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (HorizontalScrollView) bindings[1], (LinearLayout) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.ralravio.tokyocatch.R.id.dataBinding, this);
        v0();
    }

    @Override
    public final void v0() {
        synchronized (this) {
            // With no variables there is only the full-refresh bit.
            mDirtyFlags = 0x1L;
        }
        A0();
    }

    @Override
    public final boolean t0() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean y0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void q0() {
        // Nothing is bound to data, so a rebind only clears the pending flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
