/*
 * Holds the typed views of the winnings screen, which are seven text views in three containers, a
 * swipe-refresh layout with a recycler view and an action button, plus the view model bound to
 * them. Subclasses map the views and implement setViewModel; the constructor only stores the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.itemspage.WinningsViewModel;

public abstract class PrizesBindingBase extends ViewDataBinding {
  public static final int ZERO = 0;

  public final TextView primaryTextView;

  public final TextView secondaryTextView;

  public final TextView tertiaryTextView;

  public final TextView quaternaryTextView;

  public final LinearLayout firstContainer;

  public final TextView fifthTextView;

  public final LinearLayout secondContainer;

  public final TextView sixthTextView;

  public final TextView seventhTextView;

  public final LinearLayout thirdContainer;

  public final SwipeRefreshLayout refreshLayout;

  public final Button actionButton;

  public final RecyclerView recyclerView;

  /**
   * Starts as null and is set through the subclass's setViewModel.
   */
  public WinningsViewModel mViewModel;

  public PrizesBindingBase(Object _bindingComponent, View _root,
      TextView primaryTextView, TextView secondaryTextView, TextView tertiaryTextView,
      TextView quaternaryTextView, LinearLayout firstContainer, TextView fifthTextView,
      LinearLayout secondContainer, TextView sixthTextView, TextView seventhTextView,
      LinearLayout thirdContainer, SwipeRefreshLayout refreshLayout, Button actionButton, RecyclerView recyclerView) {
    // Reserves two local field slots, so a subclass can register two observed objects under local
    // ids 0 and 1 and receive their changes in onFieldChange.
    super(_bindingComponent, _root, 2);
    this.primaryTextView = primaryTextView;
    this.secondaryTextView = secondaryTextView;
    this.tertiaryTextView = tertiaryTextView;
    this.quaternaryTextView = quaternaryTextView;
    this.firstContainer = firstContainer;
    this.fifthTextView = fifthTextView;
    this.secondContainer = secondContainer;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.thirdContainer = thirdContainer;
    this.refreshLayout = refreshLayout;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
  }

  /**
   * Declared abstract so every concrete binding of this layout supplies its own storing and
   * rebinding of the model.
   */
  public abstract void setViewModel(WinningsViewModel viewModel);
}
