/*
 * Base for a list screen binding that holds a RecyclerView, its SwipeRefreshLayout and a
 * ShippingHistoryViewModel, and leaves setViewModel to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.items.ShippingHistoryViewModel;

public abstract class RecyclerBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public ShippingHistoryViewModel viewModel;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerBinding(Object _bindingComponent, View _root,
        RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        // The 1 reserves a single observable slot for a subclass to register.
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(ShippingHistoryViewModel viewModel);
}
