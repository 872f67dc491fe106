/*
 * Base data binding for a screen with a bottom navigation bar, a fragment host container and a
 * report-problem panel with its button image. Subclasses such as MainNavigationBinding look up
 * these views and pass them in, and the class observes no data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavigationBaseBinding extends ViewDataBinding {
  public final BottomNavigationView bottomNavigation;

  public final FragmentContainerView navHostContainer;

  public final ImageView reportButtonImage;

  public final ConstraintLayout reportProblemView;

  public BottomNavigationBaseBinding(Object _bindingComponent, View _root,
      BottomNavigationView bottomNavigation, FragmentContainerView navHostContainer,
      ImageView reportButtonImage, ConstraintLayout reportProblemView) {
    // The 0 is the number of observable local fields, so subclasses never get a field id to track
    // in onFieldChange.
    super(_bindingComponent, _root, 0);
    this.bottomNavigation = bottomNavigation;
    this.navHostContainer = navHostContainer;
    this.reportButtonImage = reportButtonImage;
    this.reportProblemView = reportProblemView;
  }
}
