package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.RootViewBinding;

/**
 * Holds the views of one checkout progress screen. Every field is set once in the constructor and
 * never reassigned, so the view tree must already be inflated when this is built.
 */
public final class CheckoutProgressBinding implements RootViewBinding {
  public final ConstraintLayout rootLayout;

  public final CountdownBinding countdownView;

  public final LinearLayout proceedCheckoutLayout;

  public final ProgressBar countdownProgressBar;

  public final TextView countdownTextView;

  public final ChestImageBinding chestImage;

  public final RootViewHolder trackingView;

  public final PlayButtonsBinding trackingInformationView;

  public final TrackingInfoBinding wonPrizeView;

  public final LinearLayout reportLayout;

  public final SwitchableRootBinding reportButtonGroup;

  public final TextView reportButtonText;

  public final ConstraintLayout bottomNavLayout;

  /**
   * Arguments are stored exactly as given, with no null checks. A missing view only fails later,
   * when its field is used.
   */
  public CheckoutProgressBinding(ConstraintLayout rootLayout,
      CountdownBinding countdownView, LinearLayout proceedCheckoutLayout,
      ProgressBar countdownProgressBar, TextView countdownTextView,
      ChestImageBinding chestImage, RootViewHolder trackingView,
      PlayButtonsBinding trackingInformationView, TrackingInfoBinding wonPrizeView,
      LinearLayout reportLayout, SwitchableRootBinding reportButtonGroup,
      TextView reportButtonText, ConstraintLayout bottomNavLayout) {
    this.rootLayout = rootLayout;
    this.countdownView = countdownView;
    this.proceedCheckoutLayout = proceedCheckoutLayout;
    this.countdownProgressBar = countdownProgressBar;
    this.countdownTextView = countdownTextView;
    this.chestImage = chestImage;
    this.trackingView = trackingView;
    this.trackingInformationView = trackingInformationView;
    this.wonPrizeView = wonPrizeView;
    this.reportLayout = reportLayout;
    this.reportButtonGroup = reportButtonGroup;
    this.reportButtonText = reportButtonText;
    this.bottomNavLayout = bottomNavLayout;
  }

  /**
   * The root is always rootLayout, the outermost ConstraintLayout passed to the constructor.
   */
  @Override
  public View getRoot() {
    return rootLayout;
  }
}
