/*
 * Binds the shipping history list. A view model variable supplies a LiveData list of shipments,
 * and a new view model, a change in the LiveData value or a full invalidation each set a dirty
 * bit. That bit makes executeBindings re-read the list, show or hide listLayout, and pass the list
 * to the RecyclerView through BindingAdaptersKt.setItems. The LiveData is registered as local
 * field 0, so its updates come back through onFieldChange as bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.items.ShippingHistoryViewModel;
import app.ui.BindingAdaptersKt;

import com.ralravio.tokyocatch.R;
import com.ralravio.tokyocatch.models.Shipment;

import java.util.List;

public final class ShipmentListBinding extends RecyclerBinding {

    /**
     * Only the swipe layout is looked up by id. Slots 0..2 are taken from view tags when mapBindings maps
     * the views.
     */
    public static final SparseIntArray idViewMap;

    /**
     * Bits: 0x1 means the shipments LiveData changed, 0x2 a new view model, 0x4 a full rebind;
     * executeBindings acts when any of the three is set.
     */
    public long dirtyFlags;

    static {
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.swipe_refresh_layout, 3);
    }

    public final LinearLayout listLayout;

    public ShipmentListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 to 2 come from layout tags (root, list layout, recycler view) and 3 from
        // the swipe layout id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idViewMap));
    }

    // the views are mapped once and handed on to the base constructor
    private ShipmentListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // The inherited constructor receives the recycler view and the swipe layout; the list
        // layout is kept in this class's own field.
        super(bindingComponent, root,
                (RecyclerView) views[2],
                (SwipeRefreshLayout) views[3]);
        // Starts fully dirty; invalidateAll replaces this with the rebind bit.
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        listLayout = (LinearLayout) views[1];
        listLayout.setTag(null);
        recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setViewModel(ShippingHistoryViewModel ViewModel) {
        // Sets bit 0x2 and notifies listeners of the viewModel property before requesting the
        // rebind that applies it.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ralravio.tokyocatch.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during the bind
        // sets new bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShippingHistoryViewModel viewModel = this.viewModel;
        List<Shipment> androidxDatabindingViewDataBindingSafeUnboxViewModelShipmentsValue = null;
        int listLayoutVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            androidx.lifecycle.LiveData<List<Shipment>> viewModelShipments = null;
            if (viewModel != null) {
                // read viewModel.shipments
                viewModelShipments = viewModel.getShipments();
            }

            // Registers the LiveData as local field 0, so that its changes reach onFieldChange. Passing null
            // drops the previous observer.
            updateLiveDataRegistration(0, viewModelShipments);

            // A null view model or LiveData leaves the list null, which counts as empty below.
            if (viewModelShipments != null) {
                // read viewModel.shipments.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelShipmentsValue = viewModelShipments.getValue();
            }

            // Example: two shipments give true, so visibility is 8 (GONE); a null or empty list
            // gives false and 0 (VISIBLE).
            boolean shipmentsNotEmpty = (androidxDatabindingViewDataBindingSafeUnboxViewModelShipmentsValue != null ? androidxDatabindingViewDataBindingSafeUnboxViewModelShipmentsValue.size(): 0) > 0;
            if((dirtyFlags & 0x7L) != 0) {
                if(shipmentsNotEmpty) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read viewModel.shipments.size() > 0 ? View.GONE : View.VISIBLE
            listLayoutVisibility = ((shipmentsNotEmpty) ? (8) : (0));
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.listLayout.setVisibility(listLayoutVisibility);
            // The list, possibly null, is handed to the adapter helper as it is.
            BindingAdaptersKt.setItems(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxViewModelShipmentsValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full rebind bit, which covers every input mask in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShipments((LiveData<List<Shipment>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled; it sets bit 0x1 and returns true so the framework schedules a
     * rebind.
     */
    private boolean onChangeViewModelShipments(LiveData<List<Shipment>> ViewModelShipments, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false.
        if (com.ralravio.tokyocatch.BR.viewModel == variableId) {
            setViewModel((ShippingHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
