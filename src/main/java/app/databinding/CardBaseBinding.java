/*
 * Abstract binding base for a card with an icon, a label and a card view. Its static bind attaches
 * a binding to a view already inflated from list_item_shipping_history_details.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.ralravio.tokyocatch.R;

public abstract class CardBaseBinding extends ViewDataBinding {
    public final static int NONE = 0;
    public final ImageView iconView;
    public final View cardView;
    public final TextView labelView;

    public CardBaseBinding(Object _bindingComponent, View _root, View cardView, ImageView iconView, TextView labelView) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    /** Binds a view inflated from list_item_shipping_history_details. */
    public static CardBaseBinding bind(View view) {
        // The cast throws ClassCastException if the binding created for that layout is not a
        // CardBaseBinding.
        return (CardBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_shipping_history_details);
    }
}
