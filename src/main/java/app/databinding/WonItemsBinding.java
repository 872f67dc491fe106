/*
 * Binds one shipment row from two variables, a Shipment and a list of WonPrize. Each setter stores
 * its value, sets its dirty bit (0x1 for the shipment, 0x2 for the prizes) and requests a rebind,
 * while invalidateAll sets 0x4. When 0x1 or 0x4 is set, executeBindings writes the order id, the
 * status background and title, and the destination. When 0x2 or 0x4 is set, it writes the item
 * count, the extra-boxes text and the visibility of the first card, the divider and the boxes
 * text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import helpers.ImageBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralravio.tokyocatch.R;
import com.ralravio.tokyocatch.models.Shipment;
import com.ralravio.tokyocatch.models.WonPrize;

import java.util.ArrayList;
import java.util.List;

public final class WonItemsBinding extends ShipmentItemBaseBinding {

    public static final SparseIntArray idViewMap;

    /**
     * 0x1 means the shipment changed, 0x2 the prize list changed and 0x4 a full rebind;
     * executeBindings sets higher bits only in its local copy.
     */
    public long dirtyFlags;

    static {
        // Only the two image views are looked up by id. The other slots are filled from view tags
        // by mapBindings.
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.first_won_item_image_view, 8);
        idViewMap.put(R.id.second_won_item_image_view, 9);
    }


    public final CardView firstItemCard;
    public final TextView itemsView;
    public final TextView boxCountView;
    public final TextView statusView;
    public final TextView shipmentIdView;
    public final View divider;
    public final TextView prizeNameView;

    public WonItemsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 to 7 come from layout tags, and 8 and 9 from the two image view ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, idViewMap));
    }

    // the views are mapped once and handed on to the base constructor
    private WonItemsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root,
                (ImageView) views[8],
                (ImageView) views[9]);
        // Starts fully dirty; invalidateAll replaces this with the rebind bit.
        this.dirtyFlags = -1L;

        ((RelativeLayout) views[0]).setTag(null);
        // Slot order: 1 is the card, 2 the divider and 3 to 7 the text views; each view's tag is
        // cleared once the view is stored.
        this.firstItemCard = (CardView) views[1];
        firstItemCard.setTag(null);
        this.divider = (View) views[2];
        divider.setTag(null);
        this.shipmentIdView = (TextView) views[3];
        shipmentIdView.setTag(null);
        this.prizeNameView = (TextView) views[4];
        prizeNameView.setTag(null);
        this.boxCountView = (TextView) views[5];
        boxCountView.setTag(null);
        this.statusView = (TextView) views[6];
        statusView.setTag(null);
        this.itemsView = (TextView) views[7];
        itemsView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Sets bit 0x1, so that without 0x4 only the shipment half of executeBindings runs.
     */
    public void setShipment(Shipment Shipment) {
        this.mShipment = Shipment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // BR.shipment is the id of the shipment variable passed to notifyPropertyChanged for the change notice.
        notifyPropertyChanged(com.ralravio.tokyocatch.BR.shipment);
        super.requestRebind();
    }

    @Override
    public void setWonPrizes(ArrayList<WonPrize> WonPrizes) {
        this.mWonPrizes = WonPrizes;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // BR.wonPrizes is the id of the prize list variable passed to notifyPropertyChanged.
        notifyPropertyChanged(com.ralravio.tokyocatch.BR.wonPrizes);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter called during the bind
        // marks a fresh pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Shipment shipment = this.mShipment;
        List<WonPrize> wonPrizes = this.mWonPrizes;
        String boxesText = null;
        int firstItemCardVisibility = 0;
        String shipmentDetails;
        String orderIdText;
        int statusBackground;
        int statusTitle;

        // Mask 0x5 matches when the shipment changed or everything is invalid.
        if ((dirtyFlags & 0x5L) != 0) {
            String shipmentId;
            Shipment.Status shipmentStatus;
            if (shipment != null) {
                // read shipment.shipmentId
                shipmentId = shipment.getId();
                // read shipment.details
                shipmentDetails = shipment.getDestination();
                // read shipment.status
                shipmentStatus = shipment.getStatus();
            } else {
                // With no shipment the id, destination and status are null, and the order id text
                // is still formatted below with a null id.
                shipmentStatus = null;
                shipmentId = null;
                shipmentDetails = null;
            }

            // read String.format(@string/order_id, shipment.shipmentId)
            orderIdText = String.format(boxCountView.getResources().getString(R.string.order_id), shipmentId);

            if (shipmentStatus != null) {
                statusBackground = shipmentStatus.getBackgroundRes();
                statusTitle = shipmentStatus.getTitleRes();
            } else {
                // Zero ids mean no background and no title once they are applied below.
                statusTitle = 0;
                statusBackground = 0;
            }
        } else {
            orderIdText = null;
            shipmentDetails = null;
            statusTitle = 0;
            statusBackground = 0;
        }
        int boxesVisibility;
        String itemsText;
        // Mask 0x6 matches when the prize list changed or everything is invalid; a null list
        // counts as size 0.
        if ((dirtyFlags & 0x6L) != 0) {
            // read wonPrizes.size()
            int wonPrizesSize = (wonPrizes != null ? wonPrizes.size() : 0);

            // read String.format(@string/shipping_items, wonPrizes.size())
            itemsText = String.format(itemsView.getResources().getString(R.string.shipping_items), wonPrizesSize);
            // Example: size 1 gives singleItem true and moreThanTwoItems false, size 2 gives both
            // false, and size 3 or more gives singleItem false and moreThanTwoItems true.
            boolean singleItem = wonPrizesSize < 2;
            boolean moreThanTwoItems = wonPrizesSize >= 3;
            if ((dirtyFlags & 0x6L) != 0) {
                if (singleItem) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (moreThanTwoItems) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read String.format(@string/plus_shipment_boxes, wonPrizes.size() - 1)
            boxesText = String.format(shipmentIdView.getResources().getString(R.string.plus_shipment_boxes), wonPrizesSize - 1);
            // read wonPrizes.size() > 2 ? View.VISIBLE : View.GONE
            boxesVisibility = moreThanTwoItems ? 0 : 8;
            // read wonPrizes.size() < 2 ? View.INVISIBLE : View.VISIBLE
            firstItemCardVisibility = singleItem ? 4 : 0;
        } else {
            boxesVisibility = 0;
            itemsText = null;
        }
        // Example: with 1 prize the first card is INVISIBLE and keeps its space, while the divider
        // and boxes text are GONE; with 3 prizes all three are VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            this.firstItemCard.setVisibility(firstItemCardVisibility);
            this.divider.setVisibility(boxesVisibility);
            // The boxes text goes to shipmentIdView, and the count text goes to itemsView.
            TextViewBindingAdapter.setText(this.shipmentIdView, boxesText);
            this.shipmentIdView.setVisibility(boxesVisibility);
            TextViewBindingAdapter.setText(this.itemsView, itemsText);
        }
        // The status colours the prizeNameView background; setBackgroundResource(0) removes the
        // background when there is no status.
        if ((dirtyFlags & 0x5L) != 0) {
            View view = this.prizeNameView;
            view.setBackgroundResource(statusBackground);
            TextView textView = this.prizeNameView;
            Integer titleRes = statusTitle;
            // Boxing an int always yields a non-null Integer, so the title is always set; id 0
            // clears it instead of being looked up.
            if (titleRes != null) {
                textView.setText(titleRes.intValue() != 0 ? textView.getContext().getString(titleRes.intValue()) : null);
            }
            // The order id text goes to boxCountView, and the destination goes to statusView
            // through ImageBindings.bindText.
            TextViewBindingAdapter.setText(this.boxCountView, orderIdText);
            ImageBindings.bindText(this.statusView, shipmentDetails);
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
            // Full rebind bit, which satisfies both the 0x5 and 0x6 masks in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * The variables are plain objects rather than observables, so no field change is handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than shipment and wonPrizes return false; the casts throw if a value of the
        // wrong type is passed.
        if (com.ralravio.tokyocatch.BR.shipment == variableId) {
            setShipment((Shipment) variable);
        } else if (com.ralravio.tokyocatch.BR.wonPrizes == variableId) {
            setWonPrizes((ArrayList<WonPrize>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
