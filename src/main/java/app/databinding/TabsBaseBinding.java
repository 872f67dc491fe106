/*
 * Abstract binding base for a tabbed screen, holding a ViewPager2 and three tab TextViews that are
 * set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class TabsBaseBinding extends ViewDataBinding {
    public final TextView tab1;
    public final TextView tab2;
    public final TextView tab3;
    public final ViewPager2 pager;

    /**
     * The pager parameter comes before the three tabs.
     */
    public TabsBaseBinding(Object _bindingComponent, View _root,  ViewPager2 pager, TextView tab1, TextView tab2, TextView tab3) {
        super(_bindingComponent, _root, 0);
        this.pager = pager;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
    }
}
