/*
 * Concrete prize detail binding. mapBindings fills seven slots from the root's tag and six view
 * ids, and the private constructor hands them to the base in its parameter order. It then tags the
 * root with this binding and requests a first bind, which only clears dirtyFlags because there are
 * no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralravio.tokyocatch.R;
import com.ralravio.tokyocatch.utilities.customviews.RoundedButtonView;

public final class PrizeDetailBinding extends PrizeDetailBaseBinding {

    /**
     * Maps view ids to slots in the array built by mapBindings. Slot 0 is the root layout.
     */
    public static final SparseIntArray idViewMap;

    /**
     * A nonzero value means a bind is pending; executeBindings resets it to 0 and
     * hasPendingBindings reports whether it is nonzero.
     */
    public long dirtyFlags;

    static {
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.imageView, 1);
        idViewMap.put(R.id.prizeNameTextView, 2);
        idViewMap.put(R.id.descriptionTextView, 3);
        idViewMap.put(R.id.sizeTextView, 4);
        idViewMap.put(R.id.weightTextView, 5);
        idViewMap.put(R.id.startPlayingButton, 6);
    }


    public PrizeDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, idViewMap));
    }

    // the views are mapped once and handed on to the base constructor
    private PrizeDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot order differs from parameter order: description is slot 3, image 1, name 2, size 4,
        // button 6, weight 5 and root 0.
        super(bindingComponent, root, (TextView) views[3],
                (ImageView) views[1],
                (TextView) views[2],
                (TextView) views[4],
                (RoundedButtonView) views[6],
                (TextView) views[5],
                (ConstraintLayout) views[0]);
        // Starts fully dirty. invalidateAll then sets the single flag and schedules the first bind.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
