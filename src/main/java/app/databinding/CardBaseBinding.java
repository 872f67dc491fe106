package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the card container, its icon and its label. The container is a plain View, so any view
 * type can serve as the card.
 */
public abstract class CardBaseBinding extends ViewDataBinding {
    public final static int NONE = 0;
    public final ImageView iconView;
    public final View cardView;
    public final TextView labelView;

    public CardBaseBinding(Object _bindingComponent, View _root, View cardView, ImageView iconView, TextView labelView) {
        super(_root, 0, _bindingComponent);
        this.cardView = cardView;
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
