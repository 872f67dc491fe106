/*
 * Base for the banner list-item binding. It holds the item's ImageView and the Banner being shown,
 * and leaves setViewModel to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model.Banner;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.ralravio.tokyocatch.R;

public abstract class ImageBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public Banner mViewModel;

    public final android.widget.ImageView imageView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageBaseBinding(Object _bindingComponent, View _root
        , android.widget.ImageView imageView
        ) {
        // With 0 observable slots nothing is observed, so only setViewModel or invalidateAll
        // triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }

    public abstract void setViewModel(Banner ViewModel);

    /** Inflates list_item_banner without a parent and binds it. */
    public static ImageBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<ImageBaseBinding>inflateInternal(inflater, R.layout.list_item_banner, null, false, DataBindingUtil.getDefaultComponent());
    }
}
