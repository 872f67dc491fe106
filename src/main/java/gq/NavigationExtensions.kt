/*
 * Builds the tab navigation in one pass. It inflates each tab graph, nests them under a new root
 * graph, installs that root on the host's controller, fills the menu if it is empty and wires the
 * bar to the controller.
 */
package gq

import android.content.Intent
import android.view.Menu
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralravio.tokyocatch.R

/**
 * Bottom navigation over one navigation graph per tab, in the NavHostFragment of
 * `R.id.nav_host_container`: the tab graphs become nested graphs of one root graph whose start is the
 * first tab, so every tab keeps its own back stack. A menu item's id is its tab graph's id; an
 * empty menu gets one item per graph, titled with the graph's label. A deep link in [intent] is
 * handed to the controller. The controller is returned as LiveData.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    intent: Intent?
): LiveData<NavController> {
    // The cast throws if the container holds no NavHostFragment, so the host must already exist
    // when this runs.
    val navHostFragment = fragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
    val navController = navHostFragment.navController
    val inflater = navController.navInflater
    // The root graph takes the graph navigator from the controller's own provider, so the
    // controller can navigate into it.
    val root = NavGraph(navController.navigatorProvider.getNavigator(NavGraphNavigator::class.java))
    val tabGraphs = navGraphIds.map { inflater.inflate(it) }
    tabGraphs.forEach { root.addDestination(it) }
    // first() throws on an empty id list. With the ids [a, b, c], the app opens on graph a.
    root.setStartDestination(tabGraphs.first().id)
    navController.setGraph(root, null)

    // Items are built from the graphs only when the menu is empty. An inflated menu keeps its own
    // items, and their ids must match the graph ids.
    if (menu.size() == 0) {
        tabGraphs.forEachIndexed { index, graph ->
            menu.add(Menu.NONE, graph.id, index, graph.label)
        }
    }
    // Tapping an item navigates to the destination with the same id, which is why item ids must
    // equal graph ids.
    NavigationUI.setupWithNavController(this, navController)
    if (intent != null) navController.handleDeepLink(intent)
    // The LiveData holds the controller from the start, and nothing here posts to it again.
    return MutableLiveData(navController)
}
