/*
 * Switches the home fragment's pager to a stored page when run, jumping straight there because
 * smooth scrolling is passed as false.
 */
package app.home;

import com.ralravio.tokyocatch.screens.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SelectPositionRunnable implements Runnable {
    public final HomeFragment fragment;
    public final int position;

    @Override
    public final void run() {
        HomeFragment fragment = this.fragment;
        int position = this.position;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getBinding().pager.setCurrentItem(position, false);
    }

    public SelectPositionRunnable(HomeFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
}
