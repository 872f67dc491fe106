/*
 * Binds a shipment view model to a detail screen showing the order id, date, item count, box count
 * and tracking number, and also carries an included toolbar binding. setShipment stores the model
 * and marks it dirty. Later, executeBindings snapshots and clears the flags under a lock on this
 * binding. When a shipment change or a full invalidation is pending, it reads the model and writes
 * each text view. The toolbar include is rebound on every run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralravio.tokyocatch.R;
import com.ralravio.tokyocatch.models.Shipment;
import com.ralravio.tokyocatch.models.ShippedBox;

import androidx.databinding.adapters.TextViewBindingAdapter;
import helpers.ImageBindings;
import shipping.ShipmentViewModel;

import java.util.List;

public final class ShipmentDetailBinding extends ShipmentListBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The elralin_toolbar_white include sits inside slot 1 and its binding fills slot 7, while
        // the details RecyclerView is found by id into slot 8.
        sIncludes.setIncludes(1, new String[]{"elralin_toolbar_white"}, new int[]{7}, new int[]{R.layout.elralin_toolbar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shipping_history_details_recycler_view, 8);
    }
    /**
     * These five text views are filled in executeBindings and are held here because
     * ShipmentListBinding2 has no fields for them.
     */
    public final android.widget.TextView orderIdText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView itemCountText;
    public final android.widget.TextView shipmentCountText;
    public final android.widget.TextView trackingNumberText;

    public ShipmentDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 9-slot array: slot 0 is the root RelativeLayout, slot 1 is the
        // LinearLayout holding the toolbar include, and slots 2 to 6 are the five text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ShipmentDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (ToolbarLayoutBinding) bindings[7]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        this.orderIdText = (android.widget.TextView) bindings[2];
        this.orderIdText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[3];
        this.dateText.setTag(null);
        this.itemCountText = (android.widget.TextView) bindings[4];
        this.itemCountText.setTag(null);
        this.shipmentCountText = (android.widget.TextView) bindings[5];
        this.shipmentCountText.setTag(null);
        this.trackingNumberText = (android.widget.TextView) bindings[6];
        this.trackingNumberText.setTag(null);
        ViewDataBinding toolbarBinding = this.toolbarInclude;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2 (value 4), which lies inside the 0x6 mask, so the next run rewrites
            // every text view even when no shipment has been set.
            dirtyFlags = 4L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the toolbar include. fieldId 0 on it sets bit 0x1, and the rebind that
            // follows only reruns the toolbar, because 0x1 & 0x6 is 0.
            case 0 :
                return onChangeToolbarInclude((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(ToolbarLayoutBinding ToolbarInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setShipment(ShipmentViewModel shipment) {
        // The model is stored before its bit is set, so the run that requestRebind schedules sees
        // the new value. notifyPropertyChanged informs listeners on this binding.
        this.shipment = shipment;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ralravio.tokyocatch.BR.shipment);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        int shipmentListSize = 0;
        final long dirtyFlags;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a setShipment arriving mid-run
            // leaves its bit set for the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShipmentViewModel shipment = this.shipment;
        Shipment shipmentModel = null;
        java.lang.String shipmentId = null;
        List<ShippedBox> shipmentShippedBoxes = null;
        java.lang.String orderIdValue = null;
        java.lang.String numShipmentWithParamBoxCountVa = null;
        java.lang.String shipmentUpdatedAt = null;
        java.lang.String shipmentTrackingNumber = null;

        // The 0x6 mask covers bit 1 (shipment set) and bit 2 (full invalidation). Example: flags
        // of 0x1 give 0x1 & 0x6 = 0, so the model is not read, while flags of 0x2 give 0x2, so it
        // is.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null view model, or a null shipment inside it, leaves the id, date, tracking
                // number and box list null, and these nulls are passed to the formatting below.
                // Example: three shipped boxes format the box count with 3, and a null list
                // formats it with 0.
                if (shipment != null) {
                    // read shipment.shipment
                    shipmentModel = shipment.getShipment();
                }
                if (shipmentModel != null) {
                    // read shipment.shipment.updatedAt
                    shipmentUpdatedAt = shipmentModel.getUpdatedAt();
                    // read shipment.shipment.trackingNumber
                    shipmentTrackingNumber = shipmentModel.getTrackingNumber();
                    // read shipment.shipment.id
                    shipmentId = shipmentModel.getId();
                    // read shipment.shipment.shippedBoxes
                    shipmentShippedBoxes = shipmentModel.getShippedBoxes();
                }


                // read @string/order_id
                orderIdValue = orderIdText.getResources().getString(R.string.order_id);
                // read @string/num_shipment_with_param
                numShipmentWithParamBoxCountVa = shipmentCountText.getResources().getString(R.string.num_shipment_with_param);


                // read String.format(@string/order_id, shipment.shipment.id)
                orderIdValue = String.format(orderIdValue, shipmentId);
                // read List.size()
                shipmentListSize = (shipmentShippedBoxes != null) ? shipmentShippedBoxes.size() : 0;


                // read String.format(@string/num_shipment_with_param, Integer.valueOf(shipmentListSize))
                numShipmentWithParamBoxCountVa = String.format(numShipmentWithParamBoxCountVa, java.lang.Integer.valueOf(shipmentListSize));
        }
        // Writes the values computed above. TextViewBindingAdapter.setText skips the write when
        // the new text matches the current text.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.orderIdText, orderIdValue);
            ImageBindings.setDateText(this.dateText, shipmentUpdatedAt);
            TextView textView = this.itemCountText;
            // Item count is only written when a model exists, so the previous text stays
            // otherwise. Null shippedBoxes counts as zero, like the count above. Example:
            // boxes with 2 and 3 prizes show 5.
            if (shipmentModel != null) {
                // total number of prizes over all shipped boxes
                int itemCount = 0;
                if (shipmentShippedBoxes != null) {
                    for (ShippedBox box : shipmentShippedBoxes) {
                        itemCount += box.getWonPrizes().size();
                    }
                }
                textView.setText(textView.getContext().getString(R.string.num_item_with_param, Integer.valueOf(itemCount)));
            }
            TextViewBindingAdapter.setText(this.shipmentCountText, numShipmentWithParamBoxCountVa);
            TextViewBindingAdapter.setText(this.trackingNumberText, shipmentTrackingNumber);
        }
        // Runs the toolbar include's pending bindings on every pass, whether or not any text was
        // written.
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): shipment
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the shipment id is accepted, and it goes through setShipment so the dirty bit and
        // the rebind follow; any other id returns false.
        if (com.ralravio.tokyocatch.BR.shipment == variableId) {
            setShipment((ShipmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
