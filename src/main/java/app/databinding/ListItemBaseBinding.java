/*
 * Abstract data binding for a list item backed by a ShareCraneViewModel. It exposes title and
 * subtitle labels, two layouts and an icon, and subclasses store the model in mViewModel through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.ShareCraneViewModel;

public abstract class ListItemBaseBinding extends ViewDataBinding {
  public ShareCraneViewModel mViewModel;

  public final TextView titleLabel;

  public final ConstraintLayout rootLayout;

  public final ImageView iconView;

  public final TextView subtitleLabel;

  public final ConstraintLayout footerLayout;

  public ListItemBaseBinding(Object bindingComponent, View root, TextView titleLabel, ConstraintLayout rootLayout,
      ImageView iconView, TextView subtitleLabel, ConstraintLayout footerLayout) {
    // Reserves one observed-field slot, so a subclass can watch one observable for changes.
    super(bindingComponent, root, 1);
    this.titleLabel = titleLabel;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.subtitleLabel = subtitleLabel;
    this.footerLayout = footerLayout;
  }

  public abstract void setViewModel(ShareCraneViewModel viewModel);
}
