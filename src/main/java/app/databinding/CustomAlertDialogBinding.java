/*
 * Builds the custom alert dialog binding from the inflated tree. Ten ids in the static table take
 * slots 1 to 10, mapBindings fills an 11-slot array, and four of those slots become the inherited
 * title, description and button fields. The layout has no variables, so the dirty flags carry only
 * bit 1, which invalidateAll sets and executeBindings clears. hasPendingBindings is therefore true
 * only between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralravio.tokyocatch.R;
import com.ralravio.tokyocatch.utilities.customviews.RoundedButtonView;

/**
 * Binding for the custom alert dialog. It has no expressions, so executeBindings() only clears the flags.
 */
public final class CustomAlertDialogBinding extends AlertDialogBaseBinding {
  /**
   * Slot 0 is not listed because the root is found by its binding tag, not by id.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Replaced by 1 in invalidateAll(), which the constructor calls.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.sortPopupBottomWhiteView, 1);
    sViewsWithIds.put(R.id.cardView, 2);
    sViewsWithIds.put(R.id.custom_alert_dialog_layout, 3);
    sViewsWithIds.put(R.id.custom_dialog_image_view, 4);
    sViewsWithIds.put(R.id.custom_dialog_title, 5);
    sViewsWithIds.put(R.id.custom_dialog_description, 6);
    sViewsWithIds.put(R.id.primaryButton, 7);
    sViewsWithIds.put(R.id.secondaryButton, 8);
    sViewsWithIds.put(R.id.custom_alert_progress_bar, 9);
    sViewsWithIds.put(R.id.alert_animation_view, 10);
  }

  public CustomAlertDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // There are no include layouts, so null is passed in place of an IncludedLayouts table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private CustomAlertDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
    // Slot 6 is the description, slot 5 the title, and slots 7 and 8 the primary and secondary
    // buttons, matching the ids registered above.
    super(bindingComponent, root, (TextView)views[6], (TextView)views[5], (RoundedButtonView)views[7], (RoundedButtonView)views[8]);
    LottieAnimationView animationView = (LottieAnimationView)views[10];
    CardView cardView = (CardView)views[2];
    LinearLayout dialogLayout = (LinearLayout)views[3];
    ProgressBar progressBar = (ProgressBar)views[9];
    ImageView dialogImageView = (ImageView)views[4];
    LinearLayout bottomWhiteView = (LinearLayout)views[1];
    ((RelativeLayout)views[0]).setTag(null);
    // Stores this binding on the root for DataBindingUtil.getBinding, then invalidates so that one
    // pass is scheduled.
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }

    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change can mark this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }
}
