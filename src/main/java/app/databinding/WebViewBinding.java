package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.ralravio.tokyocatch.R;

/**
 * Binding whose root is the web view itself. It has no variables and no id map.
 */
public final class WebViewBinding extends WebViewBaseBinding {

    public long dirtyFlags;


    public WebViewBinding(androidx.databinding.d_2 bindingComponent, View root) {
        // A single slot holds the root, which is cast to WebView.
        super(bindingComponent, root, (WebView) ViewDataBinding.x0(bindingComponent, root, 1, null, null)[0]);
        // Starts fully dirty; v0 narrows this to the single flag and schedules a bind.
        this.dirtyFlags = -1L;
        this.webView.setTag(null);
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
