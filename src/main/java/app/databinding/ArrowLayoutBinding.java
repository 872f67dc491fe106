/*
 * Wraps an arrow layout whose root is a ConstraintLayout. bind() looks up the arrow image, then
 * the middle view, then the top view, and succeeds only if all three are found. The first missing
 * one stops the search, and its resource name goes into a NullPointerException. getRoot returns
 * the same root that was passed to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralravio.tokyocatch.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ArrowLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView arrowImage;

  public final View middleView;

  public final ConstraintLayout topView;

  public ArrowLayoutBinding(ConstraintLayout rootView, ImageView arrowImage, View middleView,
      ConstraintLayout topView) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.middleView = middleView;
    this.topView = topView;
  }

  public static ArrowLayoutBinding bind(View view) {
    // id always holds the lookup being tried, so the error names the view that is missing: if the
    // arrow image exists but middleView does not, id is R.id.middleView at the throw.
    int id = R.id.arrowImage;
    ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(view, R.id.arrowImage);
    if (arrowImage != null) {
      id = R.id.middleView;
      View middleView = ViewBindings.findChildViewById(view, R.id.middleView);
      if (middleView != null) {
        id = R.id.topView;
        ConstraintLayout topView = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.topView);
        if (topView != null) {
          // The root itself is cast, so bind throws ClassCastException if the view passed in is
          // not a ConstraintLayout.
          return new ArrowLayoutBinding((ConstraintLayout) view, arrowImage, middleView, topView);
        }
      }
    }

    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final View getRoot() {
    return (View)this.rootView;
  }
}
