package endicon;

import android.view.View;

/** Stand-in for Material's text-field end-icon delegate: the icon view it animates. */
public abstract class IconDelegate {
    public View iconView;
}
