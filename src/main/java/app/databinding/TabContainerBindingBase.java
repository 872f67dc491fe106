/*
 * Base for a container layout that includes a tab layout binding. It stores that child binding and
 * offers a static inflate that goes through the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.ralravio.tokyocatch.R;

public abstract class TabContainerBindingBase extends ViewDataBinding {

    public final TabsBaseBinding tabLayoutBinding;

    public static final int defaultIndex = 0;

    public TabContainerBindingBase(Object bindingComponent, View root, TabsBaseBinding tabLayoutBinding) {
        // One observed local field, which the subclass uses for the included tab binding as id 0.
        super(bindingComponent, root, 1);

        this.tabLayoutBinding = tabLayoutBinding;
    }

    /** Inflates ticket_manager_fragment and binds it. */
    public static TabContainerBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TabContainerBindingBase>inflateInternal(inflater, R.layout.ticket_manager_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
