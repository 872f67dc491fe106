package com.ralravio.tokyocatch

import android.Manifest
import android.app.Notification
import android.content.Context
import android.content.Intent
import app.bridge.CleverTapManager
import app.network.GraphQLClient
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.pushnotification.PushConstants
import com.ralravio.tokyocatch.composable.elralin.ElraLinScreenActivity
import com.ralravio.tokyocatch.composable.profile.inner_screens.settings.support.SupportScreenActivity
import com.ralravio.tokyocatch.screens.configuration.ConfigurationActivity
import com.ralravio.tokyocatch.screens.crane.CraneActivity
import com.ralravio.tokyocatch.screens.dashboard.DashboardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.StandInServers

/**
 * A push as FCM delivers it shows on the app's channel and, tapped, restarts the app on the
 * screen its type names; a new FCM token reaches CleverTap; CleverTap's in-app actions open their screens.
 */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    private lateinit var servers: StandInServers
    /**
     * A getter, so each use reads the current Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        servers = StandIns.start()
        StandIns.signIn(servers, "mika@example.com", "catch1234")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        SignedIn.close()
        stopKoin()
        servers.stop()
    }

    /** The next activity the app starts, waiting for the servers' answers. */
    private fun nextStarted(): Intent {
        // The wait's result is ignored; if nothing has started, the non-null assertion below fails
        // instead.
        StandIns.pumpUntil(8000) { shadowOf(app).peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent from the queue, so each call returns the
        // following one.
        return shadowOf(app).nextStartedActivity!!
    }

    @Test
    fun tappedPushOpensTheUserGuideAndANewTokenReachesCleverTap() {
        Hosts.newToken("fcm-token-1")
        val cleverTap = CleverTapAPI.getDefaultInstance(app)!!
        assertTrue(StandIns.pumpUntil(3000) { cleverTap.getDevicePushToken(PushConstants.PushType.FCM) == "fcm-token-1" })

        val notification = Hosts.push(mapOf("type" to "USER_GUIDE", "title" to "How to play", "body" to "Read the user guide."))!!
        // The push must use the app's own channel, and that channel must already exist.
        assertEquals(app.getString(R.string.tokyocatch_notification_channel_id), notification.channelId)
        assertNotNull(Hosts.notificationManager().getNotificationChannel(notification.channelId))
        assertEquals("How to play", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())

        Hosts.tap(notification)
        val launch = nextStarted()
        assertEquals(ConfigurationActivity::class.java.name, launch.component?.className)
        // The type travels on the launcher's intent; the next two starts show where it leads.
        assertEquals("USER_GUIDE", launch.getStringExtra("type"))
        // Only activities the test starts actually run, so each hop is opened by hand for it to
        // start the next.
        SignedIn.open(ConfigurationActivity::class.java, launch)
        val dashboard = nextStarted()
        assertEquals(DashboardActivity::class.java.name, dashboard.component?.className)
        SignedIn.open(DashboardActivity::class.java, dashboard)
        val guide = nextStarted()
        assertEquals(SupportScreenActivity::class.java.name, guide.component?.className)
        assertEquals("UserGuide", guide.getStringExtra("SUPPORT_EXTRA"))
    }

    @Test
    fun cleverTapActionsOpenTheirScreens() {
        // The app stores its token and the deep-link flags checked below in this preferences file.
        val prefs = app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        // At start ConfigurationActivity hands the session to the GraphQL client, and the first
        // screens make CleverTapManager, which registers for CleverTap's actions.
        GlobalContext.get().get<GraphQLClient>().setAuthToken(prefs.getString("key_prefs_token", null))
        GlobalContext.get().get<CleverTapManager>()

        Hosts.cleverTapAction(mapOf("type" to "OPEN_STORE"))
        // OPEN_STORE starts the ElraLin screen directly, not the dashboard.
        assertEquals(ElraLinScreenActivity::class.java.name, nextStarted().component?.className)
        Hosts.cleverTapAction(mapOf("type" to "CRANE_IS_READY", "id" to "1"))
        val crane = nextStarted()
        assertEquals(CraneActivity::class.java.name, crane.component?.className)
        // The dashboard's home acts on what these leave in the preferences.
        for ((payload, left) in listOf(
            mapOf("type" to "OPEN_CATEGORY", "id" to "2") to ("deepLinkCategoryId" to "2"),
            mapOf("type" to "LOGIN_BONUS") to ("openDailyBonus" to true),
            mapOf("type" to "USER_GUIDE") to ("openUserGuide" to true),
            mapOf("type" to "SEARCH", "query" to "cat") to ("searchQuery" to "cat"),
            mapOf("type" to "OPEN_HOME") to ("" to null),
        )) {
            Hosts.cleverTapAction(payload)
            assertEquals(DashboardActivity::class.java.name, nextStarted().component?.className)
            // prefs.all gives the stored values boxed, so true compares equal to Boolean true and
            // "2" to the stored string.
            assertEquals(left.second, prefs.all[left.first])
        }
    }
}
