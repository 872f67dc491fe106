/*
 * Opens the crane screen for one crane when its home card is tapped. It first stores a loadCrane
 * analytics event, tagged with the home fragment as source, in the shared EventRegistry. It then
 * launches CraneActivity with the crane and the fragment's reservation center.
 */
package app.home;

import android.content.Context;
import android.view.View;

import app.crane.state.AnalyticsEvent;
import app.crane.state.EventRegistry;

import com.ralravio.tokyocatch.models.Crane;
import com.ralravio.tokyocatch.screens.crane.CraneActivity;
import com.ralravio.tokyocatch.screens.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CraneClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public final Crane crane;

    public CraneClickListener(HomeFragment fragment, Crane crane) {
        this.fragment = fragment;
        this.crane = crane;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        Crane crane = this.crane;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        HomeFragment.Companion provider = HomeFragment.Companion;
        AnalyticsEvent event = new AnalyticsEvent("loadCrane");
        event.putParam("HomeFragment", "source");
        // The event is registered before the launch, so it is already stored when the crane screen
        // is requested.
        EventRegistry.INSTANCE.getEvents().put("loadCrane", event);
        int flags = CraneActivity.DEFAULT_FLAGS;
        // requireContext throws IllegalStateException if the fragment is no longer attached, so a
        // late click fails here before any activity is started.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        CraneActivity.CraneLauncher.startWithReservation(context, crane, fragment.getReservationCenter());
    }
}
