package com.ralravio.tokyocatch

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ralravio.tokyocatch.screens.configuration.ConfigurationActivity
import com.ralravio.tokyocatch.screens.dailybonus.DailyBonusActivity
import com.ralravio.tokyocatch.screens.dashboard.DashboardActivity
import com.ralravio.tokyocatch.screens.tickets.TicketManagerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import servers.StandInServers

/** The tickets and promotions hub, coupons and the daily login bonus, signed in as mika. */
@RunWith(RobolectricTestRunner::class)
class RewardsTest {

    private lateinit var servers: StandInServers
    /**
     * A getter, so each use looks up the seed user's record from the servers again.
     */
    private val mika get() = servers.world.user("1")!!

    @After
    fun tearDown() {
        SignedIn.close()
        stopKoin()
        servers.stop()
    }

    /**
     * Collects the text of every shown TextView below view, depth first; hidden views and non-text
     * views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        else -> emptyList()
    }

    private fun openHub(): FragmentActivity {
        servers = StandIns.start()
        StandIns.signIn(servers, "mika@example.com", "catch1234")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val start = SignedIn.open(ConfigurationActivity::class.java, null)
        // Waits until the launcher starts its next screen; that screen is not opened, and the hub
        // is opened directly instead.
        assertTrue(StandIns.pumpUntil(10_000) { shadowOf(start).nextStartedActivity != null })
        val hub = SignedIn.open(TicketManagerActivity::class.java, null)
        assertTrue(StandIns.pumpUntil(8_000) { texts(hub.window.decorView).any { it.endsWith("days remaining") } })
        return hub
    }

    private fun tab(hub: FragmentActivity, title: String, shows: String) {
        // findViewsWithText matches a substring regardless of case, and the first match is tapped,
        // so the title must not occur in an earlier view.
        val found = ArrayList<View>().also { hub.window.decorView.findViewsWithText(it, title, View.FIND_VIEWS_WITH_TEXT) }
        found.first().performClick()
        assertTrue("$title shows $shows", StandIns.pumpUntil(5_000) { texts(hub.window.decorView).any { it.contains(shows) } })
    }

    @Test
    fun hubShowsCampaignsWithTheWeekAndTheActiveAndPastTickets() {
        val hub = openHub()
        // The daily campaign's week: today's box (redeemable) and the past days' tickets.
        val days = ArrayList<View>().also { hub.window.decorView.findViewsWithText(it, "days remaining", View.FIND_VIEWS_WITH_TEXT) }
        assertTrue(days.isNotEmpty())
        tab(hub, "Active", "Play ticket")
        tab(hub, "History", "Ticket_ticket_used")
    }

    @Test
    fun couponFromTheFieldAndFromADeepLink() {
        val hub = openHub()
        val root = hub.window.decorView
        root.requireViewById<View>(R.id.couponCodeLink).performClick()
        val field = root.requireViewById<EditText>(R.id.codeInput)
        // The field's parent is the section that the link reveals.
        assertEquals(View.VISIBLE, (field.parent as View).visibility)
        field.setText("nope")
        root.requireViewById<View>(R.id.applyCouponButton).performClick()
        // The servers reject this code, and their message comes back as the toast.
        assertTrue(StandIns.pumpUntil(5_000) { ShadowToast.getTextOfLatestToast() == "This coupon code is not valid." })
        field.setText("welcome100")
        root.requireViewById<View>(R.id.applyCouponButton).performClick()
        assertTrue(StandIns.pumpUntil(5_000) { ShadowDialog.getLatestDialog()?.isShowing == true })
        // The dialog's text is read from its own window, which lies outside the hub's views.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Coupon applied: 100 gems and 0 tickets added."))
        // 600 is the gem balance after the coupon's 100 were added.
        assertEquals(600, mika["gems"])

        // A notification's link to a category with a coupon redeems it once the home screen shows.
        val tickets = servers.world.balances(mika)["tickets"] as Int
        val link = Intent().putExtra("url", "https://cranegame.example/play/1?coupon=ticket2")
        val start = SignedIn.open(ConfigurationActivity::class.java, link)
        assertTrue(StandIns.pumpUntil(10_000) { shadowOf(start).nextStartedActivity != null })
        // The dashboard is opened with no intent, so the coupon can only reach it through what the
        // launcher stored.
        SignedIn.open(DashboardActivity::class.java, null)
        assertTrue(StandIns.pumpUntil(8_000) { servers.world.balances(mika)["tickets"] == tickets + 2 })
    }

    @Test
    fun dailyBonusIsRedeemedOnceFromTodaysBox() {
        val hub = openHub()
        // Today's reward record on the servers; its id and status are checked after the taps.
        val today = servers.world.dailyBonus(mika)!!
        // Today's box is the one day box with a click listener, once the week's rewards have come.
        val boxes = { listOf(R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item5, R.id.item6, R.id.item7)
            .map { hub.window.decorView.requireViewById<View>(it) }.filter { it.hasOnClickListeners() } }
        assertTrue(StandIns.pumpUntil(5_000) { boxes().isNotEmpty() })
        assertEquals(1, boxes().size)
        boxes().single().performClick()
        assertTrue(StandIns.pumpUntil(5_000) { shadowOf(hub).peekNextStartedActivity() != null })
        val open = shadowOf(hub).nextStartedActivity
        assertEquals(today["id"], open.getStringExtra("DailyBonusRewardID"))

        val bonus = SignedIn.open(DailyBonusActivity::class.java, open)
        bonus.requireViewById<View>(R.id.dailyBonusActionButton).performClick()
        // The action button finishes the screen at once; the redeem result arrives later as a
        // toast.
        assertTrue(bonus.isFinishing)
        assertTrue(StandIns.pumpUntil(5_000) {
            // The toast's number is the ticket balance after the redemption, read from the
            // servers.
            ShadowToast.getTextOfLatestToast() == bonus.getString(R.string.daily_bonus_redeemed, servers.world.balances(mika)["tickets"] as Int)
        })
        // today is the servers' live record, so its status shows the server's change.
        assertEquals("TICKET_ACTIVE", today["status"])

        // The same reward a second time: the server's message.
        val again = SignedIn.open(DailyBonusActivity::class.java, open)
        again.requireViewById<View>(R.id.dailyBonusActionButton).performClick()
        assertTrue(StandIns.pumpUntil(5_000) { ShadowToast.getTextOfLatestToast() == "This reward can no longer be redeemed." })
        // Today's box tapped again: the check finds the ticket active, and no bonus screen opens.
        boxes().single().performClick()
        assertTrue(StandIns.pumpUntil(5_000) { ShadowToast.getTextOfLatestToast() == hub.getString(R.string.daily_bonus_problem) })
        assertNull(shadowOf(hub).nextStartedActivity)
    }
}
