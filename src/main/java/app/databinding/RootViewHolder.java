/*
 * Holds a root view group with two child views, and getRoot returns the root as a LinearLayout
 * when rootKind is 0 or as a FrameLayout otherwise.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class RootViewHolder implements androidx.viewbinding.ViewBinding {
  public final ViewGroup rootGroup;

  public final View primaryView;

  public final View secondaryView;

  public final int rootKind;

  public RootViewHolder(ViewGroup localRoot, View primaryView, View secondaryView,
      int rootKind) {
    this.rootKind = rootKind;
    this.rootGroup = localRoot;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
  }

  @Override
  public final View getRoot() {
    switch (rootKind) {
      case 0: return (LinearLayout) this.rootGroup;
      // A root of the other type makes this cast throw ClassCastException.
      default: return (FrameLayout) this.rootGroup;
    }
  }
}
