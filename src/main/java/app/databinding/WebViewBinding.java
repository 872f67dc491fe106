/*
 * Concrete binding whose layout root is the WebView itself. One slot is mapped and the WebView is
 * passed to the base; the root is then tagged with this binding and a first bind is scheduled,
 * which only clears the dirty flags.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.ralravio.tokyocatch.R;

public final class WebViewBinding extends WebViewBaseBinding {

    public long dirtyFlags;


    public WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No id map is needed because slot 0 is the root view, and that view is the WebView.
        super(bindingComponent, root, (WebView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Starts fully dirty; invalidateAll narrows this to the single flag and schedules a bind.
        this.dirtyFlags = -1L;
        this.webView.setTag(null);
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
        // Returns true for any id; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
