package com.ralravio.tokyocatch

import com.ralravio.tokyocatch.screens.myitems.shipping.ShippingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import servers.StandInServers

/** Jobs 41–43: My Items lists the won prizes; select all and check out open the shipping request, whose confirm orders them; shipping history. */
@RunWith(RobolectricTestRunner::class)
class MyItemsTest {
    private val servers: StandInServers = StandIns.start()

    @After
    fun tearDown() { SignedIn.close(); stopKoin(); servers.stop() }

    @Test
    fun wonPrizesCheckOutIntoAShipment() {
        val dashboard = SignedIn.dashboard(servers, "mika@example.com", "catch1234")
        SignedIn.tab(dashboard, R.id.myitems_graph)
        assertTrue(StandIns.pumpUntil(5000) { StandIns.texts().containsAll(listOf("Giant Cat Plush", "Bunny Keychain Plush")) })

        StandIns.click("Select all")
        assertTrue(StandIns.texts().contains("2 selected"))
        StandIns.click("Check out")
        var next: android.content.Intent? = null
        assertTrue(StandIns.pumpUntil(5000) { shadowOf(dashboard).nextStartedActivity?.also { next = it } != null })
        assertEquals(ShippingActivity::class.java.name, next!!.component!!.className)
        assertEquals(listOf("201", "202"), next!!.getStringArrayListExtra("prizeIds")!!.sorted())

        // Free shipping unlocks later: the gems row chooses paid shipping, which enables the confirm.
        val shipping = SignedIn.open(ShippingActivity::class.java, next)
        val orders = servers.world.table("orders").size
        (shipping.binding as app.databinding.ShipmentBinding).gemsLayout.performClick()
        StandIns.pump(300)
        StandIns.click("Confirm shipping")
        assertTrue(StandIns.pumpUntil(5000) { shipping.isFinishing })
        assertEquals(orders + 1, servers.world.table("orders").size)
        val mika = servers.world.user("1")!!
        assertTrue(servers.world.wonPrizes(mika).isEmpty())
        assertEquals(500 - 300, mika["gems"])

        StandIns.click("Shipping history")
        assertTrue(StandIns.pumpUntil(5000) { StandIns.texts().any { it.startsWith("Order ID:") } })
    }
}
