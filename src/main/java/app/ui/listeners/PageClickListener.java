/*
 * Reacts to a click on an item whose position was fixed when the listener was built. One branch
 * works on an e_2.d_2 target, and the other moves the onboarding pager.
 */
package app.ui.listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.e_2;

import app.crane.OnboardingPageAdapter;

import kotlin.jvm.internal.Intrinsics;

// Click handler for an item at a fixed position; kind selects which action runs on target.
public final class PageClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Fixed at construction; the click never recomputes it from the view.
     */
    public final int position;
    public final Object target;

    public PageClickListener(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                e_2.d_2 speedAdapter = (e_2.d_2) this.target;
                int optionPosition = this.position;
                // The static call is skipped when position equals the target's c field. The
                // dismiss below runs in both cases.
                if (optionPosition != speedAdapter.c) {
                    e_2.b(speedAdapter.this$0, speedAdapter.b[optionPosition]);
                }
                speedAdapter.this$0.l0.dismiss();
                return;
            default:
                OnboardingPageAdapter onboardingPageAdapter = (OnboardingPageAdapter) this.target;
                int pagePosition = this.position;
                Intrinsics.checkNotNullParameter(onboardingPageAdapter, "this$0");
                ((ViewPager2) onboardingPageAdapter.getHost().getBinding().viewPager).setCurrentItem(pagePosition - 1, true);
                return;
        }
    }
}
