/*
 * Abstract holder for a crane screen's views: an image, a divider, share and close buttons, a
 * content layout and a nested details binding, plus the Crane model in mCrane. Subclasses supply
 * setCrane and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralravio.tokyocatch.models.Crane;

public abstract class CraneBinding extends ViewDataBinding {

  public Crane mCrane;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView closeButton;

  public static final int FIRST_INDEX = 0;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final StatusBaseBinding detailsBinding;

  public CraneBinding(Object _bindingComponent, View _root,
      ImageView imageView, LinearLayout contentLayout, View divider, ImageView shareButton,
      ImageView closeButton, StatusBaseBinding detailsBinding) {
    // The 1 tells ViewDataBinding to reserve one observed-field slot for subclasses to register a
    // change listener in.
    super(_bindingComponent, _root, 1);
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.shareButton = shareButton;
    this.closeButton = closeButton;
    this.detailsBinding = detailsBinding;
  }

  public abstract void setCrane(@Nullable Crane crane);
}
