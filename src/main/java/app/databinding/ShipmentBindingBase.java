/*
 * Base for the shipment screen binding: keeps the edit-address button, the included toolbar
 * binding and the current view model. setViewModel is left to the subclass, which must mark its
 * dirty bits and request a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import shipping.ShippingViewModel;

public abstract class ShipmentBindingBase extends ViewDataBinding {

    public final ImageView editAddressButton;
    public final ToolbarLayoutBinding toolbarBinding;
    public ShippingViewModel mViewModel;

    public ShipmentBindingBase(Object bindingComponent, View root, ImageView editAddressButton,
                               ToolbarLayoutBinding toolbarBinding) {
        // Three observed local fields: ids 0 to 2 in the subclass's onFieldChange.
        super(bindingComponent, root, 3);

        this.editAddressButton = editAddressButton;

        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setViewModel(ShippingViewModel viewModel);
}
