/*
 * Maps a loading-animation view tree into a four-slot array: the root FrameLayout in slot 0, kept
 * as rootLayout2, and the layout, Lottie animation view and message text found by id in slots 1 to
 * 3. Those three go to the superclass constructor. Nothing is observed and no variables are
 * stored, so a binding pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralravio.tokyocatch.R;

@SuppressWarnings("unchecked")
public final class LoadingAnimationBinding extends LottieSplashBinding {

    /**
     * View id to slot index; mapBindings fills slots 1 to 3 from it.
     */
    public static final SparseIntArray viewIndexById;
    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.loading_animation_layout, 1);
        viewIndexById.put(R.id.loading_animation_view, 2);
        viewIndexById.put(R.id.loading_message_text, 3);
    }

    public final FrameLayout rootLayout2;

    public LoadingAnimationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexById));
    }
    private LoadingAnimationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RelativeLayout) bindings[1]
            , (LottieAnimationView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout2 = (FrameLayout) bindings[0];
        // Clears the tag mapBindings read when placing the root.
        this.rootLayout2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a full rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
