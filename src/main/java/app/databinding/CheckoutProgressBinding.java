package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.ralravio.tokyocatch.R;

import databinding.BalanceViewBinding;

/**
 * Holds the views of the crane (game) screen, layout crane_activity: toolbar with the queue badge,
 * the live stream block, the play control area, the countdown bar, the waiting / prepare / queue
 * overlays, the result popup and the balance strip. Every field is set once when the layout is
 * bound.
 */
public final class CheckoutProgressBinding implements ViewBinding {

  /** The toolbar: back, title, info, tips, assistance and settings buttons and the badges. */
  public static final class Toolbar {
    public final View root;
    public final ImageView backButton;
    public final TextView titleText;
    public final ImageView infoButton;
    public final ImageView tipsButton;
    public final ImageView assistButton;
    public final ImageView settingsButton;
    public final Numbers numbersView;

    Toolbar(View root) {
      this.root = root;
      this.backButton = TrackingInfoBindingKt.requireChild(root, R.id.backButton);
      this.titleText = TrackingInfoBindingKt.requireChild(root, R.id.titleText);
      this.infoButton = TrackingInfoBindingKt.requireChild(root, R.id.infoButton);
      this.tipsButton = TrackingInfoBindingKt.requireChild(root, R.id.tipsButton);
      this.assistButton = TrackingInfoBindingKt.requireChild(root, R.id.assistButton);
      this.settingsButton = TrackingInfoBindingKt.requireChild(root, R.id.settingsButton);
      this.numbersView = new Numbers(TrackingInfoBindingKt.requireChild(root, R.id.numbersView));
    }
  }

  /** Viewer count, queue length and the viewer badge. */
  public static final class Numbers {
    public final View root;
    public final TextView countText;
    public final TextView queueCountText;
    public final TextView badge;

    Numbers(View root) {
      this.root = root;
      this.countText = TrackingInfoBindingKt.requireChild(root, R.id.countText);
      this.queueCountText = TrackingInfoBindingKt.requireChild(root, R.id.queueCountText);
      this.badge = TrackingInfoBindingKt.requireChild(root, R.id.badge);
    }
  }

  /** The countdown's toggle button, which shows or hides the claw controls. */
  public static final class Countdown {
    public final View toggleButton;
    public final ImageView toggleIcon;

    Countdown(View toggleButton, ImageView toggleIcon) {
      this.toggleButton = toggleButton;
      this.toggleIcon = toggleIcon;
    }
  }

  /** The "get ready" overlay shown before the claw is handed over. */
  public static final class Prepare {
    public final View root;
    public final View prepareView;

    Prepare(View root, View prepareView) {
      this.root = root;
      this.prepareView = prepareView;
    }
  }

  /** The popup telling why a play could not start (not enough gems / tickets, error). */
  public static final class ResultPopup {
    public final View root;
    public final TextView title;
    public final TextView description;
    public final ImageView image;

    ResultPopup(View root) {
      this.root = root;
      this.title = TrackingInfoBindingKt.requireChild(root, R.id.resultTitle);
      this.description = TrackingInfoBindingKt.requireChild(root, R.id.resultDescription);
      this.image = TrackingInfoBindingKt.requireChild(root, R.id.resultImage);
    }
  }

  /** A part whose only view is its root. */
  public static final class Part {
    public final View root;

    Part(View root) {
      this.root = root;
    }
  }

  /** The tracking strip above the controls that three-claw machines hide while playing. */
  public static final class Tracking {
    public final View container;

    Tracking(View container) {
      this.container = container;
    }
  }

  public final ConstraintLayout rootLayout;

  public final Toolbar toolbar;

  public final TrackingInfoBinding streamView;

  public final ConstraintLayout proceedCheckoutLayout;

  public final PlayButtonsBinding playControlButtonsView;

  public final Tracking trackingView;

  public final TextView twoClawDescription;

  public final View countdownGroup;

  public final TextView countdownText;

  public final ProgressBar countdownProgress;

  public final Countdown countdown;

  public final Prepare prepareLayout;

  public final View waitingView;

  public final View waitingLayout;

  public final View queueProgressView;

  public final TextView positionText;

  public final ResultPopup resultPopup;

  public final Part confirmLayout;

  public final ConstraintLayout bottomNavLayout;

  public final BalanceViewBinding balance;

  private CheckoutProgressBinding(ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
    this.toolbar = new Toolbar(TrackingInfoBindingKt.requireChild(rootLayout, R.id.toolbar));
    this.streamView = TrackingInfoBinding.bind(TrackingInfoBindingKt.requireChild(rootLayout, R.id.streamView));
    this.proceedCheckoutLayout = TrackingInfoBindingKt.requireChild(rootLayout, R.id.proceedCheckoutLayout);
    this.playControlButtonsView =
        PlayButtonsBinding.bind(TrackingInfoBindingKt.requireChild(rootLayout, R.id.playControlButtonsView));
    this.trackingView = new Tracking(TrackingInfoBindingKt.<LinearLayout>requireChild(rootLayout, R.id.trackingView));
    this.twoClawDescription = TrackingInfoBindingKt.requireChild(rootLayout, R.id.twoClawDescription);
    this.countdownGroup = TrackingInfoBindingKt.requireChild(rootLayout, R.id.countdownGroup);
    this.countdownText = TrackingInfoBindingKt.requireChild(rootLayout, R.id.countdownText);
    this.countdownProgress = TrackingInfoBindingKt.requireChild(rootLayout, R.id.countdownProgress);
    this.countdown = new Countdown(TrackingInfoBindingKt.requireChild(rootLayout, R.id.toggleButton),
        TrackingInfoBindingKt.requireChild(rootLayout, R.id.toggleIcon));
    View prepare = TrackingInfoBindingKt.requireChild(rootLayout, R.id.prepareLayout);
    this.prepareLayout = new Prepare(prepare, TrackingInfoBindingKt.requireChild(prepare, R.id.prepareView));
    this.waitingView = TrackingInfoBindingKt.requireChild(rootLayout, R.id.waitingView);
    this.waitingLayout = TrackingInfoBindingKt.requireChild(rootLayout, R.id.waitingLayout);
    this.queueProgressView = TrackingInfoBindingKt.requireChild(rootLayout, R.id.queueProgressView);
    this.positionText = TrackingInfoBindingKt.requireChild(rootLayout, R.id.positionText);
    this.resultPopup = new ResultPopup(TrackingInfoBindingKt.requireChild(rootLayout, R.id.resultPopup));
    // The popup is its own close layout: hiding it closes the popup.
    this.confirmLayout = new Part(this.resultPopup.root);
    this.bottomNavLayout = TrackingInfoBindingKt.requireChild(rootLayout, R.id.bottomNavLayout);
    this.balance = BalanceViewBinding.bind(TrackingInfoBindingKt.requireChild(rootLayout, R.id.balance));
  }

  /** Inflates crane_activity and binds it; a layout missing a view fails with that view's id. */
  public static CheckoutProgressBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.crane_activity, null, false));
  }

  public static CheckoutProgressBinding bind(View view) {
    return new CheckoutProgressBinding((ConstraintLayout) view);
  }

  /**
   * The root is always rootLayout, the outermost ConstraintLayout of the screen.
   */
  @Override
  public View getRoot() {
    return rootLayout;
  }
}
