/*
 * View binding whose root can be a LinearLayout or a ConstraintLayout: switchingField, set by the
 * caller, picks which cast getRoot applies to rootView.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class VariantLayoutBinding implements ViewBinding {

  /**
   * Stored once; 0 means LinearLayout, anything else ConstraintLayout.
   */
  public final int switchingField;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View firstView;

  @NonNull
  public final ViewGroup secondGroup;

  @NonNull
  public final View secondView;

  public VariantLayoutBinding(@NonNull ViewGroup rootView, @NonNull View firstView,
      @NonNull ViewGroup secondGroup, @NonNull View secondView, int switchingField) {
    this.switchingField = switchingField;
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondGroup = secondGroup;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // A switchingField of 0 with a non-LinearLayout root, or any other value with a
    // non-ConstraintLayout root, throws ClassCastException.
    switch (this.switchingField) {
      case 0:
        return (LinearLayout) this.rootView;
      default:
        return (ConstraintLayout) this.rootView;
    }
  }
}
