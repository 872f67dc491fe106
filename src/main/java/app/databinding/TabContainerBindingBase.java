package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabContainerBindingBase extends ViewDataBinding {

    public final TabLayoutBinding tabLayoutBinding;

    /**
     * The constant is not read anywhere in this class.
     */
    public static final int defaultIndex = 0;

    public TabContainerBindingBase(Object bindingComponent, View root, TabLayoutBinding tabLayoutBinding) {
        // Passes 1 as the count of observed local fields, matching the single local field (id 0)
        // that the subclass handles.
        super(root, 1, bindingComponent);

        this.tabLayoutBinding = tabLayoutBinding;
    }

}
