/*
 * Click listener for one onboarding page. It moves the host activity's pager to the next page, or,
 * when there is no next page, reports tutorial completion and shows the completion layout.
 */
package app.crane;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.crane.state.Analytics;
import kotlin.collections.MapsKt;
import com.ralravio.tokyocatch.screens.crane.OnboardingInGameActivity;
import kotlin.Pair;

public final class OnboardingClickListener implements View.OnClickListener {

  @Override
  public void onClick(View it) {
    OnboardingInGameActivity activity = owner.getHost();
    int next = position + 1;
    // With three pages and position 2, next is 3, which reaches the item count, so completion is
    // tracked. With position 0, next is 1, and the pager scrolls there with smooth scrolling on.
    if (next >= activity.pagerAdapter.getItemCount()) {
      Analytics.trackEvent("tutorial_complete", MapsKt.mapOf(new Pair<>("machine_type", activity.machineType)));
      ((ConstraintLayout) activity.getBinding().completeLayout).setVisibility(View.VISIBLE);
    } else {
      ((ConstraintLayout) activity.getBinding().completeLayout).setVisibility(View.INVISIBLE);
      ((ViewPager2) activity.getBinding().viewPager).setCurrentItem(next, true);
    }
  }

  public final OnboardingPageAdapter owner;

  public final int position;

  public OnboardingClickListener(OnboardingPageAdapter owner, int position) {
    super();
    this.owner = owner;
    this.position = position;
  }
}
