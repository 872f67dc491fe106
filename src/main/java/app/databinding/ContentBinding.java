/*
 * Declares the views a two-tab content layout shares: a container, a divider, two text views and
 * the bindings of the two included tab layouts. A subclass constructor supplies all of them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ConstraintLayout constraintContainer;

    public final View dividerView;

    public final PrizeDetailBaseBinding tabInfoBinding;

    public final EmptyStateBinding tabWinningBinding;

    public final TextView titleView;

    public final TextView subtitleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ContentBinding(Object _bindingComponent, View _root,
        ConstraintLayout constraintContainer, View dividerView,
        TextView titleView, PrizeDetailBaseBinding tabInfoBinding, TextView subtitleView, EmptyStateBinding tabWinningBinding) {
        // The 2 reserves two observable slots, which TabsBinding3 uses as ids 0 and 1 for its two
        // included bindings.
        super(_bindingComponent, _root, 2);
        this.constraintContainer = constraintContainer;
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.tabInfoBinding = tabInfoBinding;
        this.subtitleView = subtitleView;
        this.tabWinningBinding = tabWinningBinding;
    }

}
