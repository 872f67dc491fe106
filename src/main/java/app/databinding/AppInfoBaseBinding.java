/*
 * Abstract data-binding base for the app info layout; it exposes the version TextView and passes 0
 * to ViewDataBinding as its observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AppInfoBaseBinding extends ViewDataBinding {
    public final TextView versionView;

    public AppInfoBaseBinding(Object _bindingComponent, View _root, TextView versionView) {
        super(_bindingComponent, _root, 0);
        this.versionView = versionView;
    }
}
