package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralravio.tokyocatch.R;

public final class TabContainerBinding extends TabContainerBindingBase {

    public static final ViewDataBinding.d_2 includes = new ViewDataBinding.d_2(2);
    static {
        String[] layouts = new String[] {"tab_layout"};
        // The tab layout is included inside root slot 0, with its binding in slot 1.
        includes.a(0, new int[] {1}, new int[] {R.layout.tab_layout}, layouts);
    }

    public TabContainerBinding(androidx.databinding.d_2 bindingComponent, View root) {
        // No plain view ids are mapped; the two slots hold the root and the included binding.
        this(bindingComponent, root, ViewDataBinding.x0(bindingComponent, root, 2, includes, null));
    }

    private TabContainerBinding(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TabLayoutBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding tabLayout = this.tabLayoutBinding;
        if (tabLayout != null) {
            // Makes the included tab layout report its changes to this parent as local field 0.
            tabLayout.q = this;
        }
        root.setTag(R.id.dataBinding, this);
        v0();
    }

    @Override
    public final void v0() {
        synchronized (this) {
            // Bit 1 is the full refresh; the invalidation also goes down into the included
            // binding.
            mDirtyFlags = 0x2L;
        }
        tabLayoutBinding.v0();
        A0();
    }

    @Override
    public final boolean t0() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Changes pending in the included layout also count as pending here.
        if (tabLayoutBinding.t0()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean y0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeTabLayoutBinding((TabLayoutBinding) object, fieldId);
        }
        return false;
    }

    // fieldId 0 stands for a change of every property
    private boolean onChangeTabLayoutBinding(TabLayoutBinding tabLayoutBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q0() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // This binding has no views of its own to set, so a rebind only passes the work down to
        // the included tab layout.
        tabLayoutBinding.r0();
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
