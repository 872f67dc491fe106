/*
 * Abstract binding base for a shipment row. It holds two won-item image views and the shipment and
 * prize-list variables, and subclasses such as WonItemsBinding implement the setters to store each
 * value and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ralravio.tokyocatch.models.Shipment;
import com.ralravio.tokyocatch.models.WonPrize;

import java.util.ArrayList;
import java.util.List;

public abstract class ShipmentItemBaseBinding extends ViewDataBinding {
    /**
     * Read by the subclass's executeBindings, which treats null as a list of size 0.
     */
    public List<WonPrize> mWonPrizes;
    public Shipment mShipment;
    public final static int NONE = 0;
    public final ImageView firstWonItemImageView;
    public final ImageView secondWonItemImageView;

    public ShipmentItemBaseBinding(Object _bindingComponent, View _root, ImageView firstWonItemImageView, ImageView secondWonItemImageView) {
        super(_bindingComponent, _root, 0);
        this.firstWonItemImageView = firstWonItemImageView;
        this.secondWonItemImageView = secondWonItemImageView;
    }

    public abstract void setShipment(Shipment shipment);
    public abstract void setWonPrizes(ArrayList<WonPrize> prizes);
}
