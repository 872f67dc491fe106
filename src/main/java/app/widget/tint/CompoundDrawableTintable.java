package app.widget.tint;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Implemented by views that support tinting their compound drawables.
 */
public interface CompoundDrawableTintable {

    /**
     * Set the tint to apply to this view's compound drawables.
     *
     * @param tint the tint to apply
     */
    void setSupportCompoundDrawablesTintList(ColorStateList tint);

    /**
     * Set the blending mode to use to apply the tint to the compound drawables.
     *
     * @param tintMode the blending mode
     */
    void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode);
}
