package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model.Banner;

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
        super(_root, 0, _bindingComponent);
        this.imageView = imageView;
    }

    public abstract void setViewModel(Banner ViewModel);

}
