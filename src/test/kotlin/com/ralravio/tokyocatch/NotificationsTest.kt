package com.ralravio.tokyocatch

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import preferences.AppPreferences
import org.robolectric.RobolectricTestRunner
import servers.StandInServers

/** The News tab lists a signed-in user's notifications from the server. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val servers: StandInServers = StandIns.start()

    @After
    fun tearDown() { SignedIn.close(); stopKoin(); servers.stop() }

    @Test
    fun newsTabListsTheNotifications() {
        val dashboard = SignedIn.dashboard(servers, "mika@example.com", "catch1234")
        // The tab reads the user that the dashboard's session refresh saves.
        StandIns.pumpUntil(5000) { GlobalContext.get().get<AppPreferences>().getUserId() != null }
        SignedIn.tab(dashboard, R.id.notification_graph)
        StandIns.pumpUntil(5000) { StandIns.texts().any { it.contains("Giant Cat Plush") } }
        val texts = StandIns.texts()
        println(texts)
        // The assertion's message is the whole text list, so a failure shows what the tab showed
        // instead.
        assertTrue(texts.toString(), texts.any { it.contains("Giant Cat Plush") })
    }
}
