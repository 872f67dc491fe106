/*
 * Abstract data-binding class for the home_fragment_home layout that exposes its views and
 * included bindings as final fields. These include the app bar, the banner and page pagers with a
 * dots indicator, the category tabs, the reservation timer and prize views, the locked and
 * tutorial crane lists, the fomo popup, and the empty, loading and placeholder states of the crane
 * list. Several fields are bindings of included layouts rather than views, so their child views
 * are reached through those bindings. A subclass passes every view in through the constructor and
 * supplies refreshViews, and inflate creates one from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.ralravio.tokyocatch.R;

public abstract class HomeBinding extends ViewDataBinding {
  public static final int NONE;

  public final AppBarLayout appBar;

  public final ViewPager2 bannerPager;

  /**
   * This is the binding of the included category layout, not a view itself.
   */
  public final ScrollableTabBinding categoryView;

  public final TextView craneReservationPrize;

  public final LinearLayout craneTimerReservationLayout;

  public final ConstraintLayout fomoContainer;

  public final SpringDotsIndicator dotsIndicator;

  public final SwipeLayout swipeLayout;

  public final ConstraintLayout toolbarContainer;

  public final ListItemBaseBinding toolbarHome;

  public final ImageView notificationIcon;

  public final AvatarBaseBinding fomoPopup;

  public final NestedScrollView scrollContainer;

  public final ViewPager2 pager;

  public final TextView reservedTimeLabel;

  public final RecyclerView lockedCranesList;

  public final RecyclerView tutorialCranesList;

  public final LinearLayout timerLayout;

  public final LinearLayout tutorialLayout;

  public final TextView txtFreePlays;

  /** Message shown when there are no cranes to list. */
  public final TextView emptyView;

  /** Spinner shown while the cranes load. */
  public final ProgressBar loadingView;

  /** Stand-in rows shown while the cranes load. */
  public final CraneListPlaceholderBinding placeholderLayout;

  static {
    NONE = 0;
  }

  /**
   * The parameter order differs from the field order, so a subclass must pass each view in exactly
   * this position; the assignments below then map each argument to its field by name.
   */
  public HomeBinding(Object _bindingComponent, View _root, AppBarLayout appBar, ViewPager2 bannerPager,
      ConstraintLayout fomoContainer, ConstraintLayout toolbarContainer, ScrollableTabBinding categoryView,
      NestedScrollView scrollContainer, TextView craneReservationPrize, LinearLayout craneTimerReservationLayout,
      AvatarBaseBinding fomoPopup, LinearLayout timerLayout, ImageView notificationIcon, ViewPager2 pager,
      TextView reservedTimeLabel, RecyclerView lockedCranesList, RecyclerView tutorialCranesList,
      LinearLayout tutorialLayout, SpringDotsIndicator dotsIndicator, SwipeLayout swipeLayout,
      ListItemBaseBinding toolbarHome, TextView txtFreePlays, TextView emptyView, ProgressBar loadingView,
      CraneListPlaceholderBinding placeholderLayout) {
    // Reserves three observable slots, and HomeBindingImpl uses local ids 0 to 2 for its included
    // bindings.
    super(_bindingComponent, _root, 3);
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
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.placeholderLayout = placeholderLayout;
  }

  /**
   * Left to the subclass, and HomeBindingImpl implements it as an empty method.
   */
  public abstract void refreshViews();

  /** Inflates home_fragment_home and binds it. */
  public static HomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.home_fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
