/*
 * Drives a guest from the onboarding screen to the dashboard and checks the bottom navigation
 * against the navigation graphs. The test clicks skip, reads the activity that the onboarding
 * screen started, opens that same intent as a dashboard, and then selects every tab. After each
 * selection it asserts that the navigation controller's current destination lies in that tab's
 * graph. The teardown closes the opened activities and stops Koin, so the next test can start its
 * own graph.
 */
package com.ralravio.tokyocatch

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralravio.tokyocatch.screens.authentication.AuthenticationActivity
import com.ralravio.tokyocatch.screens.dashboard.DashboardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Skip on the onboarding screen opens the dashboard as a guest; each tab opens its graph. */
@RunWith(RobolectricTestRunner::class)
class GuestDashboardTest {

    @After
    fun tearDown() { SignedIn.close(); stopKoin() }

    @Test
    fun skipOpensTheDashboardWhoseTabsOpenTheirGraphs() {
        val onboarding = SignedIn.open(AuthenticationActivity::class.java, null)
        onboarding.requireViewById<View>(R.id.onboardingSkipTextView).performClick()
        // Runs whatever the click queued on the main looper, so the started activity is recorded
        // before the shadow is asked for it.
        ShadowLooper.idleMainLooper()
        val next = shadowOf(onboarding).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, next.component?.className)

        val dashboard = SignedIn.open(DashboardActivity::class.java, next)
        val tabs = dashboard.requireViewById<BottomNavigationView>(R.id.bottom_nav)
        val navController = (dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController
        val graphs = listOf(R.id.leaderboard_graph, R.id.notification_graph, R.id.myitems_graph, R.id.profile_graph, R.id.home_graph)
        // Both lists are sorted, so the menu's item ids are compared as a set: a reordered menu
        // passes, but a missing or extra tab fails.
        assertEquals(graphs.sorted(), (0 until tabs.menu.size()).map { tabs.menu.getItem(it).itemId }.sorted())
        // The check goes through the destination's parent, the nested graph, because each tab's
        // item id is a graph id and not a screen id.
        assertEquals(R.id.home_graph, navController.currentDestination?.parent?.id)
        for (graph in graphs) {
            tabs.selectedItemId = graph
            ShadowLooper.idleMainLooper()
            assertEquals(graph, navController.currentDestination?.parent?.id)
        }
    }
}
