package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * One binding type serves two layouts. layoutVariant records which constructor built it, and the
 * types of container, dataHolder and actionView follow from that.
 */
public final class SwitchableRootBinding implements ViewBinding {
  // 0 when built around a ConstraintLayout root, 1 when built around a LinearLayout root.
  public final int layoutVariant;

  public final ViewGroup container;

  /**
   * Typed Object because variant 0 stores the crane-numbers include's binding and variant 1 stores
   * a TextView.
   * Check layoutVariant before casting.
   */
  public final Object dataHolder;

  public final ImageView imageView;

  public final View actionView;

  public SwitchableRootBinding(ConstraintLayout container,
      ViewBinding dataHolder, ImageView imageView, ImageView actionView) {
    this.layoutVariant = 0;
    this.container = container;
    this.dataHolder = dataHolder;
    this.imageView = imageView;
    this.actionView = actionView;
  }

  /**
   * The parameter order differs from the other constructor (image before data), so match arguments
   * by type, not position.
   */
  public SwitchableRootBinding(LinearLayout container, ImageView imageView,
      TextView dataHolder, LinearLayout actionView) {
    this.layoutVariant = 1;
    this.container = container;
    this.imageView = imageView;
    this.dataHolder = dataHolder;
    this.actionView = actionView;
  }

  @Override
  public View getRoot() {
    // Every value other than 0 is treated as a LinearLayout root. Adding a third constructor needs
    // its own case here.
    switch (layoutVariant) {
      case 0:
        return (ConstraintLayout) container;
      default:
        return (LinearLayout) container;
    }
  }
}
