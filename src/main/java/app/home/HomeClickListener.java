/*
 * Handles two kinds of click by mode. Mode 0 logs a search event, then navigates from the home
 * fragment to the search screen with the current crane list and an empty keyword. Any other mode
 * passes the stored objects and the view to PaymentMethodsAdapter.g.
 */
package app.home;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.bridge.CleverTapManager;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralravio.tokyocatch.R;
import com.ralravio.tokyocatch.models.Crane;
import com.ralravio.tokyocatch.screens.home.HomeFragment;
import com.stripe.android.view.PaymentMethodsAdapter;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import logging.ErrorLogger;

public final class HomeClickListener implements View.OnClickListener {
    public final int mode;

    public final Object fragment;
    /**
     * Holds a List of Crane in mode 0 and a RecyclerView.ViewHolder otherwise.
     */
    public final Object cranes;

    public HomeClickListener(int mode, Object fragment, Object cranes) {
        this.mode = mode;
        this.fragment = fragment;
        this.cranes = cranes;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                HomeFragment fragment = (HomeFragment) this.fragment;
                Collection cranes = (List) this.cranes;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The event is pushed before navigating, so it is sent even if navigation then
                // fails.
                CleverTapManager.pushEventNamed((CleverTapManager) fragment.analyticsTrackerLazy.getValue(), "search");
                try {
                    NavController navController = NavHostFragment.findNavController(fragment);
                    Intrinsics.checkNotNullExpressionValue(cranes, "cranes");
                    // Copies the list into a typed array because the bundle stores Parcelable
                    // arrays; an empty list gives an empty array.
                    Crane[] craneArray = (Crane[]) cranes.toArray(new Crane[0]);
                    Intrinsics.checkNotNullParameter(craneArray, "craneList");
                    navController.getClass();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArray("craneList", (Parcelable[]) craneArray);
                    // The keyword argument is always empty from this entry point.
                    bundle.putString("keyword", "");
                    navController.navigate(R.id.action_homeFragment_to_searchFragment, bundle);
                } catch (Exception e) {
                    // Any navigation error is logged and swallowed instead of crashing the click.
                    // Examples are a fragment without a NavController, or an action not reachable
                    // from the current destination.
                    ErrorLogger.instance.log("Navigation impossible from this destination");
                }
                return;
            default:
                PaymentMethodsAdapter.g((PaymentMethodsAdapter) this.fragment, (RecyclerView.ViewHolder) this.cranes, view);
        }
    }
}
