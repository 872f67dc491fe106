package app.ui.listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.crane.OnboardingPageAdapter;

import kotlin.jvm.internal.Intrinsics;

// Click handler for an item at a fixed position; kind selects which action runs on target.
public final class PageClickListener implements View.OnClickListener {
    /**
     * Any value moves the onboarding pager (kind 0 was ExoPlayer's speed option row, which binds
     * its own listener).
     */
    public final int kind;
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
            default:
                OnboardingPageAdapter onboardingPageAdapter = (OnboardingPageAdapter) this.target;
                int pagePosition = this.position;
                Intrinsics.checkNotNullParameter(onboardingPageAdapter, "this$0");
                ((ViewPager2) onboardingPageAdapter.getHost().getBinding().viewPager).setCurrentItem(pagePosition - 1, true);
                return;
        }
    }
}
