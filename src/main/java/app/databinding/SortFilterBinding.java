/*
 * inflate builds view_sort_filter and bind resolves its four check marks. The private constructor
 * is reached only through bind, so every instance holds four non-null views and a ConstraintLayout
 * root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralravio.tokyocatch.R;

/**
 * View binding of view_sort_filter, the crane list's sort and filter panel: a check mark per sort
 * order (new, trending) and per claw type (two, three).
 */
public final class SortFilterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /** Check mark of the "new" sort order. */
  public final ImageView nameCheck;

  /** Check mark of the "trending" sort order. */
  public final ImageView queueCheck;

  /** Check mark of the two-claw filter. */
  public final ImageView twoClawCheck;

  /** Check mark of the three-claw filter. */
  public final ImageView otherClawCheck;

  private SortFilterBinding(ConstraintLayout rootView, ImageView nameCheck, ImageView queueCheck,
      ImageView twoClawCheck, ImageView otherClawCheck) {
    this.rootView = rootView;
    this.nameCheck = nameCheck;
    this.queueCheck = queueCheck;
    this.twoClawCheck = twoClawCheck;
    this.otherClawCheck = otherClawCheck;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null, in which case the root is never attached. attachToParent is applied by
   * hand so the root still gets layout params from the parent.
   */
  public static SortFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sort_filter, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated view_sort_filter; a missing view fails with its resource name. */
  public static SortFilterBinding bind(View view) {
    // id always holds the lookup in progress, so a failed check leaves the right id for the throw
    // below. For example, if queueCheck is missing, id is still R.id.queueCheck.
    int id = R.id.nameCheck;
    ImageView nameCheck = ViewBindings.findChildViewById(view, id);
    if (nameCheck != null) {
      id = R.id.queueCheck;
      ImageView queueCheck = ViewBindings.findChildViewById(view, id);
      if (queueCheck != null) {
        id = R.id.twoClawCheck;
        ImageView twoClawCheck = ViewBindings.findChildViewById(view, id);
        if (twoClawCheck != null) {
          id = R.id.otherClawCheck;
          ImageView otherClawCheck = ViewBindings.findChildViewById(view, id);
          if (otherClawCheck != null) {
            // Reached only when all four lookups succeed; the root must be a ConstraintLayout or
            // the cast throws ClassCastException.
            return new SortFilterBinding((ConstraintLayout) view, nameCheck, queueCheck, twoClawCheck, otherClawCheck);
          }
        }
      }
    }
    // Every failed lookup falls through to here. getResourceName turns the integer id into its
    // readable resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
