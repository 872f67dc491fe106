package com.ralravio.tokyocatch

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.bridge.SortOrder
import app.model.ClawCount
import com.ralravio.tokyocatch.composable.profile.inner_screens.settings.support.SupportScreenActivity
import com.ralravio.tokyocatch.screens.configuration.ConfigurationActivity
import com.ralravio.tokyocatch.screens.crane.CraneActivity
import com.ralravio.tokyocatch.screens.dashboard.DashboardActivity
import com.ralravio.tokyocatch.composable.elralin.ElraLinScreenActivity
import com.ralravio.tokyocatch.screens.home.HomeFragment
import com.ralravio.tokyocatch.screens.home.search.SearchFragment
import com.ralravio.tokyocatch.screens.maintenance.MaintenanceActivity
import com.ralravio.tokyocatch.screens.tickets.TicketManagerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import servers.StandInServers
import java.time.Instant
import java.util.concurrent.TimeUnit

/** The dashboard and the home screen, signed in, against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    private lateinit var servers: StandInServers
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Mode 0 is MODE_PRIVATE; this is the file the tests seed with a redirect and notification
     * type and read back for the sort option.
     */
    private val prefs get() = app.getSharedPreferences("app_prefs", 0)

    @Before
    fun setUp() {
        servers = StandIns.start()
        // Granted before any activity starts, so code that checks this permission finds it held.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        SignedIn.close()
        servers.stop()
        stopKoin()
    }

    /** From the launcher (with [data]) signed in as [login] to the dashboard, once home shows its cranes. */
    private fun dashboard(login: String = "mika@example.com", password: String = "catch1234", data: String? = null, query: String? = null):
        ActivityController<DashboardActivity> {
        // Signing in comes first, so the configuration activity launched below goes on to the
        // dashboard.
        StandIns.signIn(servers, login, password)
        HomeFragment.sharedMainViewModel = null // a static: the last test's home would answer the wait below
        // data becomes the intent's URI and query becomes a "query" extra. Uri::parse runs only
        // when data is non-null, so the default is a plain launch.
        val launch = Intent(app, ConfigurationActivity::class.java).setData(data?.let(Uri::parse)).putExtra("query", query)
        val splash = SignedIn.open(ConfigurationActivity::class.java, launch)
        var next: Intent? = null
        // The splash starts its next activity only after its own work, so the intent is captured
        // inside the poll; also{} keeps the non-null one in next.
        assertTrue(StandIns.pumpUntil(10_000) { shadowOf(splash).nextStartedActivity?.also { next = it } != null })
        // setup() creates, starts and resumes the activity. The controller is returned so that
        // tests can pause, restart and send new intents to this dashboard.
        val dashboard = SignedIn.keep(Robolectric.buildActivity(DashboardActivity::class.java, next).setup())
        // isNullOrEmpty covers both cases: no shared view model yet, or one whose crane list is
        // still empty.
        assertTrue(StandIns.pumpUntil(10_000) { !HomeFragment.sharedMainViewModel?.cranesLiveData?.value.isNullOrEmpty() })
        // Lets work queued after the cranes arrive run before the tests look for views.
        StandIns.pump(500)
        return dashboard
    }

    /**
     * These are the nav host's child fragments, the screens of the current tab, not the activity's
     * own fragments.
     */
    private fun fragments(dashboard: DashboardActivity) = dashboard.requireViewById<FragmentContainerView>(R.id.nav_host_container)
        .getFragment<NavHostFragment>().childFragmentManager.fragments

    private fun home(dashboard: DashboardActivity) = fragments(dashboard).filterIsInstance<HomeFragment>().first()

    /** The activities started since the last call. */
    private fun started() = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()

    /**
     * Depth-first in child order: a hidden view is skipped with its whole subtree, and the first
     * match wins.
     */
    private fun find(view: View, test: (View) -> Boolean): View? = when {
        !view.isShown -> null
        test(view) -> view
        else -> (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), test) } }
    }

    /**
     * Matches the whole text exactly, so a label inside a longer string is not found.
     */
    private fun findText(root: View, text: String) = find(root) { it is TextView && it.text.toString() == text }

    /** Taps the first shown view with [text] (or its first clickable parent). */
    private fun tap(root: View, text: String) {
        var view: View = findText(root, text) ?: throw AssertionError("no $text on screen")
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        // The 500 pump lets the click's effects, such as a started activity or an opened dialog,
        // happen before the caller checks them.
        StandIns.pump(500)
    }

    @Test
    fun deepLinksFromDataExtrasAndStoredRedirectEndOnTheirScreensAndThePollFindsMaintenance() {
        // The support link arrives as the launch intent's data, so its screen has been started by
        // the time the dashboard is ready.
        val dashboard = dashboard(data = "https://cranegame.example/support/user-guide")
        assertTrue(SupportScreenActivity::class.java.name in started())

        // A dl* extra of a new intent: a crane that is not loaded does nothing, a loaded one opens.
        for ((link, screen) in listOf("game/999" to null, "game/1" to CraneActivity::class.java.name)) {
            // Stopping, then delivering the new intent, then restarting puts the dlLink extra on a
            // backgrounded dashboard, which handles it when it comes back.
            dashboard.pause().stop()
            dashboard.newIntent(Intent().putExtra("dlLink", "https://cranegame.example/$link"))
            dashboard.restart().resume()
            StandIns.pump(500)
            // listOfNotNull turns the unloaded crane's null into an empty list, so game/999 must
            // start nothing and game/1 exactly the crane screen.
            assertEquals(listOfNotNull(screen), started())
        }

        // A redirect stored by the log-in and a pending OPEN_STORE, at the next dashboard.
        prefs.edit().putString("afterLoginRedirectUrl", "https://cranegame.example/daily-login-bonus")
            .putString("notificationType", "OPEN_STORE").commit()
        // A second dashboard over the same preferences reads both the stored redirect and the
        // pending notification type on start.
        SignedIn.open(DashboardActivity::class.java, null)
        StandIns.pump(500)
        // Compared as sets because the two screens may start in either order.
        assertEquals(setOf(ElraLinScreenActivity::class.java.name, TicketManagerActivity::class.java.name), started().toSet())
        // The redirect is removed once used, so it opens its screen only once.
        assertNull(prefs.getString("afterLoginRedirectUrl", null))

        // A maintenance that begins after the dashboards' first polls (2 s after each start) is found by the five-minute poll, not before.
        StandIns.pump(2500)
        // The window starts now and ends in an hour, so it is active when the next poll looks.
        servers.world.table("maintenanceWindows").add(mutableMapOf("startsAt" to Instant.now(), "endsAt" to Instant.now().plusSeconds(3600), "reason" to "Restock"))
        StandIns.pump(1000)
        // Still empty a second later: no earlier poll found the new window.
        assertEquals(emptyList<String>(), started())
        // Moves the main looper's clock forward five minutes, which lets the periodic poll run.
        ShadowLooper.idleMainLooper(5, TimeUnit.MINUTES)
        // pumpUntil gives the poll's request time to come back and start the maintenance screen.
        assertTrue(StandIns.pumpUntil(3_000) { MaintenanceActivity::class.java.name in started() })
        MaintenanceActivity.isShowing = false // a static: the next test's maintenance screen would be kept out
    }

    @Test
    fun homeShowsTheCategoriesAndCranesAndATapOpensTheCrane() {
        val dashboard = dashboard().get()
        val root = dashboard.window.decorView
        // Each category tab must be shown with exactly this text.
        for (category in listOf("ALL", "Plush", "Figures", "Snacks")) assertNotNull(findText(root, category))
        val names = HomeFragment.sharedMainViewModel!!.cranesLiveData.value!!.map { it.id }.toSet()
        // Every machine not flagged for maintenance on the server must be listed; containsAll
        // allows the list to hold more.
        assertTrue(names.containsAll(servers.world.machines().filter { it["maintenance"] != true }.map { it["id"] }))
        started()

        // Robot Figure is for beginners, and mika has won three prizes: an alert, no crane screen.
        tap(root, "Robot Figure")
        // The alert is the last fragment of the activity's manager, and its title is searched in
        // the dialog's own window, which is not under the activity's decor view.
        assertNotNull(findText((dashboard.supportFragmentManager.fragments.last() as DialogFragment).requireDialog().window!!.decorView, app.getString(R.string.graduate_title)))
        assertEquals(emptyList<String>(), started())

        tap(root, "Giant Cat Plush")
        assertEquals(listOf(CraneActivity::class.java.name), started())
    }

    @Test
    fun sortAndClawFilterReorderTheListAndAreKept() {
        val dashboard = dashboard().get()
        val root = dashboard.window.decorView
        // The sort button is an image without text, so it is clicked directly instead of through
        // tap().
        home(dashboard).binding.tutorialLayout.requireViewById<View>(R.id.sortImageView).performClick()
        StandIns.pump(300)
        tap(root, "POPULAR")
        tap(root, "3 claws")
        tap(root, "Close")
        // The POPULAR choice is stored as SortOrder.TRENDING's ordinal; the -1 default makes a
        // missing key fail.
        assertEquals(SortOrder.TRENDING.ordinal, prefs.getInt("currentSortOption", -1))
        val cranes = HomeFragment.sharedMainViewModel!!.cranesLiveData.value!!
        // isNotEmpty keeps the all() check from passing on an empty list.
        assertTrue(cranes.isNotEmpty() && cranes.all { it.machineType == ClawCount.TWO_CLAW })
    }

    @Test
    fun aPendingQueryOpensTheSearchWhichFiltersByNameAndOpensAResult() {
        // A notification's query extra is kept as searchQuery and opens the search with it.
        val dashboard = dashboard(query = "matcha").get()
        val root = dashboard.window.decorView
        val field = dashboard.requireViewById<EditText>(R.id.search_input_edit_text)
        // The results list is the first shown RecyclerView inside the search fragment's view.
        val list = find(fragments(dashboard).filterIsInstance<SearchFragment>().first().requireView()) { it is RecyclerView } as RecyclerView
        assertEquals("matcha", field.text.toString())
        // One result for the pending query. Then zzz gives none and cat gives one; each 300 pump
        // lets the filtering run after setText.
        assertEquals(1, list.adapter!!.itemCount)
        field.setText("zzz")
        StandIns.pump(300)
        assertEquals(0, list.adapter!!.itemCount)
        field.setText("cat")
        StandIns.pump(300)
        assertEquals(1, list.adapter!!.itemCount)
        started()
        tap(root, "Giant Cat Plush")
        assertEquals(listOf(CraneActivity::class.java.name), started())
    }

    @Test
    fun aPlayBannerSelectsItsCategory() {
        val dashboard = dashboard().get()
        val home = home(dashboard)
        // The pager holds one page per row of the servers' banners table.
        assertEquals(servers.world.table("banners").size, home.binding.bannerPager.adapter!!.itemCount)
        // Clicks the first banner image in the view tree, the one on the first page.
        dashboard.requireViewById<View>(R.id.banner_image_view).performClick()
        StandIns.pump(1000)
        // The seed's first banner links play/1, the Plush tab (second after ALL).
        assertEquals(1, home.binding.pager.currentItem)
    }

    @Test
    fun theSiteWideNoticeShowsAndCloses() {
        val dashboard = dashboard().get()
        val root = dashboard.window.decorView
        // The notice title comes from the servers' settings, so the test follows whatever the seed
        // holds.
        val notice = (servers.world.settings["sitewideNotification"] as Map<*, *>)["title"].toString()
        home(dashboard).binding.notificationIcon.performClick()
        StandIns.pump(500)
        tap(root, notice)
        // After the tap, no shown view carries the title any more.
        assertNull(findText(root, notice))
    }

    @Test
    fun theLatestWinPopsUpAndOpensItsCrane() {
        val dashboard = dashboard().get()
        val popup = home(dashboard).binding.fomoPopup.root
        // The popup shows only after home has fetched the latest win, so the test waits for it.
        assertTrue(StandIns.pumpUntil(5_000) { popup.isShown })
        // matches() needs the whole text to fit: a word, then " won ", then at least one more
        // character.
        assertTrue(Regex("\\w+ won .+").matches(popup.requireViewById<TextView>(R.id.contentTextView).text))
        started()
        popup.performClick()
        StandIns.pump(500)
        assertEquals(listOf(CraneActivity::class.java.name), started())
    }

    @Test
    fun newsletterAcceptChangesTheUserOnTheServer() {
        // The first start stores ren (no consent yet); the popup asks at the next.
        dashboard("ren@example.com", "claw5678")
        // A second dashboard for the same user, which is where the consent popup is asked.
        SignedIn.open(DashboardActivity::class.java, null)
        StandIns.pump(1000)
        // The last dialog still showing is taken; earlier dialogs in the shadow's list may already
        // be dismissed.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.isShowing }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StandIns.pump(1000)
        // Consent is read from the user record in the servers' world, so the accept must have
        // reached the server.
        assertEquals(true, servers.world.users().first { it["email"] == "ren@example.com" }["newsletterConsent"])
    }
}
