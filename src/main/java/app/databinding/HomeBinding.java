package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

/**
 * Abstract data-binding base for the home screen; fields are views and included-layout bindings,
 * all final, so they are fixed once the constructor runs.
 */
public abstract class HomeBinding extends ViewDataBinding {
  /**
   * Always 0; set in the static block below rather than inline.
   */
  public static final int NONE;

  public final AppBarLayout appBar;

  public final ViewPager2 bannerPager;

  public final HomeCategoryViewBinding categoryView;

  public final TextView craneReservationPrize;

  public final LinearLayout craneTimerReservationLayout;

  public final ConstraintLayout fomoContainer;

  public final SpringDotsIndicator dotsIndicator;

  public final SwipeLayout swipeLayout;

  public final ConstraintLayout toolbarContainer;

  public final HomeToolbarHomeBinding toolbarHome;

  public final ImageView notificationIcon;

  public final FomoPopupBinding fomoPopup;

  public final NestedScrollView scrollContainer;

  public final ViewPager2 pager;

  public final TextView reservedTimeLabel;

  public final RecyclerView lockedCranesList;

  public final RecyclerView tutorialCranesList;

  public final LinearLayout timerLayout;

  public final LinearLayout tutorialLayout;

  public final TextView txtFreePlays;

  static {
    NONE = 0;
  }

  /**
   * Parameter order differs from field declaration order; subclasses must pass arguments
   * positionally in this exact sequence or views land in the wrong fields.
   */
  public HomeBinding(Object _bindingComponent, View _root, AppBarLayout appBar, ViewPager2 bannerPager,
      ConstraintLayout fomoContainer, ConstraintLayout toolbarContainer, HomeCategoryViewBinding categoryView,
      NestedScrollView scrollContainer, TextView craneReservationPrize, LinearLayout craneTimerReservationLayout,
      FomoPopupBinding fomoPopup, LinearLayout timerLayout, ImageView notificationIcon, ViewPager2 pager,
      TextView reservedTimeLabel, RecyclerView lockedCranesList, RecyclerView tutorialCranesList,
      LinearLayout tutorialLayout, SpringDotsIndicator dotsIndicator, SwipeLayout swipeLayout,
      HomeToolbarHomeBinding toolbarHome, TextView txtFreePlays) {
    // The 3 is the count of locally observed fields, matching the three included layouts tracked
    // by the implementation's dirty flags.
    super(_root, 3, _bindingComponent);
    this.appBar = appBar;
    this.bannerPager = bannerPager;
    this.fomoContainer = fomoContainer;
    this.toolbarContainer = toolbarContainer;
    this.categoryView = categoryView;
    this.scrollContainer = scrollContainer;
    this.craneReservationPrize = craneReservationPrize;
    this.craneTimerReservationLayout = craneTimerReservationLayout;
    this.fomoPopup = fomoPopup;
    this.timerLayout = timerLayout;
    this.notificationIcon = notificationIcon;
    this.pager = pager;
    this.reservedTimeLabel = reservedTimeLabel;
    this.lockedCranesList = lockedCranesList;
    this.tutorialCranesList = tutorialCranesList;
    this.tutorialLayout = tutorialLayout;
    this.dotsIndicator = dotsIndicator;
    this.swipeLayout = swipeLayout;
    this.toolbarHome = toolbarHome;
    this.txtFreePlays = txtFreePlays;
  }

  /**
   * Implementations may leave this empty; callers must not rely on it to trigger a rebind.
   */
  public abstract void refreshViews();
}
