/*
 * Shows a Banner's mobile image in the list item's ImageView. setViewModel stores the banner and
 * sets bit 0x1, invalidateAll sets the all-views bit 0x2, and executeBindings loads the image when
 * either bit is set. Nothing is observed, so the view picks up a changed Banner only when
 * setViewModel is called again.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralravio.tokyocatch.R;

import app.model.Banner;
import app.ui.BindingAdaptersKt;

public final class ImageBinding extends ImageBaseBinding {
    /*
        flag 0 (0x1L): viewModel
    */
    public long dirtyFlags = -1L;

    public ImageBinding(DataBindingComponent bindingComponent, View root) {
        // With one slot and no id map, slot 0 is the only tagged view, and it is used as the image
        // view.
        super(bindingComponent, root, (android.widget.ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public final void setViewModel(Banner ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralravio.tokyocatch.BR.viewModel);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        java.lang.String viewModelBannerMobileImageUrl = null;
        Banner viewModel = this.mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // A null banner leaves the url null, and loadImage is still called with it.
                    viewModelBannerMobileImageUrl = viewModel.getMobileImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.loadImage(this.imageView, viewModelBannerMobileImageUrl);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, so the next pass reloads the image.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.ralravio.tokyocatch.BR.viewModel == variableId) {
            setViewModel((Banner) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
