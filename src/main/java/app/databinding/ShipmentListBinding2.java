/*
 * Abstract data-binding base for a shipment screen that holds a RecyclerView, an included toolbar
 * binding and the shipment view model assigned by a subclass's setShipment. It reserves one
 * observable slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import shipping.ShipmentViewModel;

public abstract class ShipmentListBinding2 extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final ToolbarLayoutBinding toolbarInclude;

  public ShipmentViewModel shipment;

  public ShipmentListBinding2(Object _bindingComponent, View _root,
      RecyclerView recyclerView, ToolbarLayoutBinding toolbarInclude) {
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.toolbarInclude = toolbarInclude;
  }

  public abstract void setShipment(ShipmentViewModel shipment);

}
