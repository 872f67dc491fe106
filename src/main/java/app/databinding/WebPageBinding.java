/*
 * Binds a web page screen: an included web toolbar binding in slot 1 and a WebView found by id in
 * slot 2 of a three-slot array, with the RelativeLayout root in slot 0. The toolbar is registered
 * as a contained binding and watched in local field 0, whose change sets bit 0x1; invalidateAll
 * sets 0x2 and also invalidates the toolbar. executeBindings clears the bits and runs the
 * toolbar's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ralravio.tokyocatch.R;

@SuppressWarnings("unchecked")
public final class WebPageBinding extends WebViewBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIndexById;
    static {
        // The include entry is for the view in slot 0, the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // the included web toolbar layout is bound at index 1
        sIncludes.setIncludes(0, new String[]{"toolbar_web"}, new int[]{1}, new int[]{R.layout.toolbar_web});
        viewIndexById = new SparseIntArray();
        // The web view is found by its id, web_view.
        viewIndexById.put(R.id.web_view, 2);
    }

    public WebPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, viewIndexById));
    }
    private WebPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (WebToolbarBinding) bindings[1]
            , (WebView) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Makes the toolbar a contained binding, so its rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own pending work counts as pending here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((WebToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(WebToolbarBinding Toolbar, int fieldId) {
        // fieldId 0 is the whole-object change id; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Always delegates to the toolbar, whatever bits were set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
