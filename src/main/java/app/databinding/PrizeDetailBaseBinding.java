/*
 * Abstract binding base for the prize detail screen. Its constructor sets final references to the
 * root layout, the image, the name, description, size and weight texts, and the start button,
 * once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralravio.tokyocatch.utilities.customviews.RoundedButtonView;

public abstract class PrizeDetailBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RoundedButtonView startButton;
    public final TextView descriptionView;
    public final TextView prizeNameView;
    public final TextView sizeView;
    public final TextView weightView;
    public final ImageView imageView;

    /**
     * The parameters come in a different order from the fields, so subclasses must pass views by
     * parameter position: description, image, name, size, button, weight, root.
     */
    public PrizeDetailBaseBinding(Object _bindingComponent, View _root, TextView descriptionView, ImageView imageView, TextView prizeNameView, TextView sizeView, RoundedButtonView startButton, TextView weightView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.descriptionView = descriptionView;
        this.imageView = imageView;
        this.prizeNameView = prizeNameView;
        this.sizeView = sizeView;
        this.startButton = startButton;
        this.weightView = weightView;
        this.rootLayout = rootLayout;
    }
}
