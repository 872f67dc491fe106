package com.ralravio.tokyocatch

import androidx.recyclerview.widget.RecyclerView
import com.ralravio.tokyocatch.screens.myitems.shipping.ShippingActivity
import com.ralravio.tokyocatch.screens.myitems.shippinghistorydetails.ShippingHistoryDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import servers.StandInServers

/** My Items lists the won prizes; select all and check out open the shipping request, whose confirm orders them, free or for gems; shipping history. */
@RunWith(RobolectricTestRunner::class)
class MyItemsTest {
    /**
     * JUnit builds a new instance per test, so each test gets its own servers, which tearDown
     * stops.
     */
    private val servers: StandInServers = StandIns.start()

    @After
    fun tearDown() { SignedIn.close(); stopKoin(); servers.stop() }

    @Test
    fun wonPrizesCheckOutIntoAShipment() {
        val dashboard = SignedIn.dashboard(servers, "mika@example.com", "catch1234")
        SignedIn.tab(dashboard, R.id.myitems_graph)
        assertTrue(StandIns.pumpUntil(5000) { StandIns.texts().containsAll(listOf("Giant Cat Plush", "Bunny Keychain Plush")) })

        // Free shipping is open, but the cat plush alone doesn't ship free: the can't-ship dialog.
        val cat = StandIns.views().first { it is android.widget.TextView && it.text == "Giant Cat Plush" }
        // Climbs from the name's text view to the nearest ancestor holding a checkButton, the
        // prize's row, so that prize's own box is clicked.
        var row = cat.parent as android.view.View
        while (row.findViewById<android.view.View>(R.id.checkButton) == null) row = row.parent as android.view.View
        row.requireViewById<android.view.View>(R.id.checkButton).performClick()
        StandIns.click("Check out")
        // All four texts must be present, which shows the dialog with both its buttons.
        assertTrue(StandIns.pumpUntil(5000) { StandIns.texts().containsAll(listOf("Wait", "Some of your other prizes can be shipped for free.", "OK", "Edit selection")) })
        StandIns.click("Edit selection")

        StandIns.click("Select all")
        assertTrue(StandIns.texts().contains("2 selected"))
        StandIns.click("Check out")
        var next: android.content.Intent? = null
        // The intent is captured inside the poll because checkout starts the shipping screen only
        // after its own work.
        assertTrue(StandIns.pumpUntil(5000) { shadowOf(dashboard).nextStartedActivity?.also { next = it } != null })
        assertEquals(ShippingActivity::class.java.name, next!!.component!!.className)
        // Sorted, so the order in which the prizes were selected doesn't matter.
        assertEquals(listOf("201", "202"), next!!.getStringArrayListExtra("prizeIds")!!.sorted())

        // One prize ships free, so free shipping is chosen and the confirm is enabled: the order costs no gems.
        val shipping = SignedIn.open(ShippingActivity::class.java, next)
        // Counted before confirming, so the check below needs exactly one new order whatever the
        // seed holds.
        val orders = servers.world.table("orders").size
        assertTrue(StandIns.texts().contains("Free shipping"))
        assertTrue(StandIns.views().first { it is android.widget.Button && it.text == "Confirm shipping" }.isEnabled)
        StandIns.click("Confirm shipping")
        assertTrue(StandIns.pumpUntil(5000) { shipping.isFinishing })
        assertEquals(orders + 1, servers.world.table("orders").size)
        val mika = servers.world.user("1")!!
        // No won prizes are left once the order holds them.
        assertTrue(servers.world.wonPrizes(mika).isEmpty())
        assertEquals(500, mika["gems"])

        StandIns.click("Shipping history")
        assertTrue(StandIns.pumpUntil(5000) { StandIns.texts().contains("Order ID: 301") })

        // The shipped order's tracking header, then its prize.
        StandIns.click("Order ID: 301")
        // The details screen opens with the intent the dashboard started for the tapped order.
        val details = SignedIn.open(ShippingHistoryDetailsActivity::class.java, StandIns.nextStarted(dashboard, ShippingHistoryDetailsActivity::class.java))
        StandIns.pump(300)
        assertTrue(StandIns.texts().containsAll(listOf("Tracking #JP123456789", "Order placed", "Order Processing", "Box Shipped")))
        // Position 1 is the prize row below the tracking header; the pump lets the list bind it.
        details.requireViewById<RecyclerView>(R.id.shipping_history_details_recycler_view).scrollToPosition(1)
        StandIns.pump(300)
        assertTrue(StandIns.texts().contains("Matcha Cookie Box"))
    }

    @Test
    fun aFreshPrizeShipsForGems() {
        val dashboard = SignedIn.dashboard(servers, "yui@example.com", "plush97531")
        SignedIn.tab(dashboard, R.id.myitems_graph)
        assertTrue(StandIns.pumpUntil(5000) { StandIns.texts().contains("Select all") })
        StandIns.click("Select all")
        StandIns.click("Check out")
        SignedIn.open(ShippingActivity::class.java, StandIns.nextStarted(dashboard, ShippingActivity::class.java))

        // Free shipping opens only later: the gem row enables the confirm, and the order takes the fee.
        assertTrue(StandIns.texts().any { it.startsWith("Free shipping unlocks in") })
        val confirm = StandIns.views().first { it is android.widget.Button && it.text == "Confirm shipping" }
        // The confirm stays disabled until a paid option is chosen.
        assertFalse(confirm.isEnabled)
        StandIns.click("300 gems")
        StandIns.pump(300)
        assertTrue(confirm.isEnabled)
        StandIns.click("Confirm shipping")
        val yui = servers.world.user("5")!!
        // The wait ends when the server no longer lists the prizes as won, so the order has been
        // placed.
        assertTrue(StandIns.pumpUntil(5000) { servers.world.wonPrizes(yui).isEmpty() })
        assertEquals(100, yui["gems"])
    }
}
