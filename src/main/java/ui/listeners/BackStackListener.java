/*
 * Back-stack listener for fragment navigation with a bottom navigation bar. On each back-stack
 * change, when the shared flag says the first fragment is not showing, it scans the back-stack
 * entries for the first fragment's tag and, if the tag is absent, selects the first tab by its
 * graph id. It then reads the selected NavController and, when that controller has no current
 * destination, navigates to its own graph id. The flag, the graph id and the LiveData are shared
 * holders, so each change reads whatever value was last stored in them.
 */
package ui.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {

    /**
     * Shared holder read on every change; when it is true, the back-stack scan is skipped.
     */
    public final Ref.BooleanRef isOnFirstFragment;
    public final FragmentManager fragmentManager;
    public final String firstFragmentTag;
    public final BottomNavigationView navigationView;
    /**
     * Item id of the first tab, read at callback time so that later updates are picked up.
     */
    public final Ref.IntRef firstFragmentGraphId;
    public final MutableLiveData<NavController> selectedNavController;

    @Override
    public void onBackStackChanged() {
        if (!isOnFirstFragment.element) {
            // Select the first tab again once its fragment is no longer on the back stack.
            int count = fragmentManager.getBackStackEntryCount();
            boolean onBackStack = false;
            for (int i = 0; i < count; i++) {
                // areEqual treats two nulls as equal, so a null tag matches an entry that has no
                // name.
                if (Intrinsics.areEqual(fragmentManager.getBackStackEntryAt(i).getName(), firstFragmentTag)) {
                    onBackStack = true;
                    break;
                }
            }
            if (!onBackStack) {
                // Example: with entries named A and B and firstFragmentTag C, onBackStack stays
                // false, so the first tab is selected.
                navigationView.setSelectedItemId(firstFragmentGraphId.element);
            }
        }
        NavController navController = selectedNavController.getValue();
        // Nothing happens when no controller value is set or it still has a current destination.
        if (navController != null && navController.getCurrentDestination() == null){
            navController.navigate(navController.getGraph().getId(), null);
        }
    }

    /**
     * The start and commit callbacks do nothing; all the work happens in onBackStackChanged.
     */
    @Override
    public void onBackStackChangeStarted(Fragment fragment, boolean b) {
    }

    @Override
    public void onBackStackChangeCommitted(Fragment fragment, boolean b) {

    }

    public BackStackListener(Ref.BooleanRef isOnFirstFragment, FragmentManager fragmentManager, String firstFragmentTag, BottomNavigationView navigationView, Ref.IntRef firstFragmentGraphId, MutableLiveData<NavController> selectedNavController)
    {
        this.isOnFirstFragment = isOnFirstFragment;
        this.fragmentManager = fragmentManager;
        this.firstFragmentTag = firstFragmentTag;
        this.navigationView = navigationView;
        this.firstFragmentGraphId = firstFragmentGraphId;
        this.selectedNavController = selectedNavController;
    }
}
