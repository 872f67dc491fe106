/*
 * Starts and ends activities for tests in one place. dashboard stores a session through StandIns,
 * runs the launcher activity that the package's launch intent names, and opens the dashboard with
 * the intent the launcher starts. open and keep record every controller so close can end them
 * newest first, and tab switches the dashboard's bottom navigation.
 */
package com.ralravio.tokyocatch

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralravio.tokyocatch.screens.dashboard.DashboardActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import servers.StandInServers

/** Test harness: a seed user's dashboard opened from the launcher, and its tabs. */
object SignedIn {
    /**
     * Controllers in start order; only close empties it, so a test that skips close hands its
     * screens to the next test.
     */
    private val opened = ArrayList<ActivityController<out Activity>>()

    /** Starts the launcher with [login]'s session stored and follows it to the dashboard. */
    fun dashboard(servers: StandInServers, login: String, password: String): DashboardActivity {
        val app = RuntimeEnvironment.getApplication()
        StandIns.signIn(servers, login, password)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The launcher class is looked up by name from the package's launch intent.
        val splash = open(Class.forName(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className) as Class<Activity>, null)
        var next: Intent? = null
        // Keeps the first intent the launcher starts; if none comes within 10 s, next stays null
        // and the dashboard opens with no intent.
        StandIns.pumpUntil(10000) { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        return open(DashboardActivity::class.java, next)
    }

    /** Starts an activity of [type] with [intent]; [close] ends it. */
    fun <T : Activity> open(type: Class<T>, intent: Intent?): T = keep(Robolectric.buildActivity(type, intent).setup()).get()

    /** Keeps a screen that a test started itself, for [close]. */
    fun <T : Activity> keep(controller: ActivityController<T>): ActivityController<T> = controller.also { opened.add(it) }

    /**
     * Ends the screens [open] and [keep] hold, as the system ends them, and lets their work settle while the servers
     * and Koin still run: their view models' coroutines and subscriptions end, so nothing of this test lands in the
     * next one's setup, and a Compose screen left running no longer keeps the next test's frames waiting.
     */
    fun close() {
        // runCatching keeps one failing or already-ended screen from stopping the others from
        // ending.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        StandIns.pump(500)
    }

    /** Taps the bottom tab [graph] and lets its screen load. */
    fun tab(dashboard: DashboardActivity, graph: Int) {
        dashboard.requireViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = graph
        StandIns.pump(300)
    }
}
