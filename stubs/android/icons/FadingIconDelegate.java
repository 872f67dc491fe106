package icons;

import android.view.View;

/** Stand-in for Material's end-icon delegate that fades its icon. */
public class FadingIconDelegate {
    public View iconView;
}
