package ui.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.n0_2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import runtime.AccountManager;
import runtime.BillContinuation;
import runtime.Checks;

/**
 * Keeps the bottom navigation and the selected nav controller in step with fragment back stack
 * changes.
 */
public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {

    public final AccountManager isOnFirstFragment;
    public final FragmentManager fragmentManager;
    public final String firstFragmentTag;
    public final BottomNavigationView navigationView;
    public final BillContinuation firstFragmentGraphId;
    public final n0_2 selectedNavController;

    @Override
    public void onBackStackChanged() {
        if (!isOnFirstFragment.isActive) {
            // Select the first tab again once its fragment is no longer on the back stack.
            int count = fragmentManager.H();
            boolean onBackStack = false;
            for (int i = 0; i < count; i++) {
                if (Checks.areEqual(((FragmentManager.BackStackEntry) fragmentManager.d.get(i)).getName(), firstFragmentTag)) {
                    onBackStack = true;
                    break;
                }
            }
            // An empty back stack also counts as not found and selects the first tab.
            if (!onBackStack) {
                navigationView.setSelectedItemId(firstFragmentGraphId.graphId);
            }
        }
        // This runs on every change, whether or not isActive was set.
        androidx.navigation.e_2 navController = (androidx.navigation.e_2) selectedNavController.getValue();
        // Nothing happens when no controller value is set or f() is non-null.
        if (navController != null && navController.f() == null){
            navController.l(navController.h().h, null);
        }
    }

    /**
     * No-op: only onBackStackChanged reacts to changes.
     */
    @Override
    public void a(Fragment fragment, boolean b) {
    }

    @Override
    public void b(Fragment fragment, boolean b) {

    }

    public BackStackListener(AccountManager isOnFirstFragment, FragmentManager fragmentManager, String firstFragmentTag, BottomNavigationView navigationView, BillContinuation firstFragmentGraphId, n0_2 selectedNavController)
    {
        this.isOnFirstFragment = isOnFirstFragment;
        this.fragmentManager = fragmentManager;
        this.firstFragmentTag = firstFragmentTag;
        this.navigationView = navigationView;
        this.firstFragmentGraphId = firstFragmentGraphId;
        this.selectedNavController = selectedNavController;
    }
}
