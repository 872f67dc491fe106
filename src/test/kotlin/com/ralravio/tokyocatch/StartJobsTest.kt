/*
 * Robolectric tests of what the app opens at start. Each test edits the seed world as needed,
 * starts the servers, may store a session, and opens the splash or onboarding through SignedIn. It
 * then pumps until the expected screen, toast or dialog appears, for at most 8 seconds. tearDown
 * closes SignedIn, stops the servers and stops Koin, which leaves GlobalContext empty for the next
 * test's application.
 */
package com.ralravio.tokyocatch

import android.Manifest
import android.content.Context
import android.widget.TextView
import app.bridge.FeatureFlags
import com.ralravio.tokyocatch.screens.authentication.AuthenticationActivity
import com.ralravio.tokyocatch.screens.configuration.ConfigurationActivity
import com.ralravio.tokyocatch.screens.dashboard.DashboardActivity
import com.ralravio.tokyocatch.screens.maintenance.MaintenanceActivity
import com.ralravio.tokyocatch.screens.warning.WarningActivity
import alerts.CustomAlertDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import servers.StandInServers
import java.time.Instant

/** The start with a session, an expired one and an old build; the warning flag; maintenance; force update. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    private var servers: StandInServers? = null
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * This raises the seed's minimum build from 250 to 310, above the 304 in the version that
     * StartTest expects the splash to show.
     */
    private val oldBuild = "\"minimumBuildNo\": 250" to "\"minimumBuildNo\": 310"

    @After
    fun tearDown() {
        SignedIn.close()
        servers?.stop()
        stopKoin()
    }

    private fun splash(): ConfigurationActivity {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        return SignedIn.open(ConfigurationActivity::class.java, null)
    }

    private fun dialogText(id: Int): String? = ShadowDialog.getLatestDialog()?.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun storedSessionOpensTheDashboardAndAnExpiredOneTheOnboardingWithItsSessionCleared() {
        servers = StandIns.start().also { StandIns.signIn(it, "mika@example.com", "catch1234") }
        assertNotNull(StandIns.nextStarted(splash(), DashboardActivity::class.java))

        val prefs = app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        // commit writes synchronously, so the next splash reads this token. The asserts below
        // expect the app to treat it as expired and remove it.
        prefs.edit().putString("key_prefs_token", "tok-expired").commit()
        assertNotNull(StandIns.nextStarted(splash(), AuthenticationActivity::class.java))
        assertEquals(app.getString(R.string.session_expired), ShadowToast.getTextOfLatestToast())
        assertNull(prefs.getString("key_prefs_token", null))
    }

    @Test
    fun aBuildBelowTheServersMinimumGetsTheUpdateAlertAtStartAndOnTheDashboard() {
        servers = StandIns.start(oldBuild).also { StandIns.signIn(it, "mika@example.com", "catch1234") }
        splash()
        // The alert is found by its text in the latest dialog's message view.
        assertTrue(StandIns.pumpUntil(8000) { dialogText(R.id.messageTextView) == app.getString(R.string.update_alert) })

        SignedIn.open(DashboardActivity::class.java, null)
        assertTrue(StandIns.pumpUntil(8000) { dialogText(R.id.tv_update_available) != null })
    }

    @Test
    fun theWarningFlagOpensTheWarningScreen() {
        // This turns the seed's disabled flag with an empty value into an enabled one holding a
        // link. The old text must match the seed exactly, or the check in world() fails.
        servers = StandIns.start("\"enabled\": false, \"public\": true, \"value\": \"\"" to "\"enabled\": true, \"public\": true, \"value\": \"https://cranegame.example/new-app\"")
        val flags = GlobalContext.get().get<FeatureFlags>()
        // The test waits for the flag before opening the splash, so the splash finds the flag
        // already loaded.
        assertTrue(StandIns.pumpUntil(8000) { flags.getString("android_warning_link").isNotEmpty() })
        assertNotNull(StandIns.nextStarted(splash(), WarningActivity::class.java))
    }

    @Test
    fun aMaintenanceWindowNowOpensTheMaintenanceScreenAndOneWithinTheHourTheNotice() {
        // This moves the seed's maintenance window so that it spans the present.
        servers = StandIns.start("\"startsAt\": \"+3d\", \"endsAt\": \"+3d2h\"" to "\"startsAt\": \"-1h\", \"endsAt\": \"+1h\"")
        val onboarding = SignedIn.open(AuthenticationActivity::class.java, null)
        assertNotNull(StandIns.nextStarted(onboarding, MaintenanceActivity::class.java))

        // The world's table is changed in place before the next open. A start 1800 s from now and
        // an end 7200 s from now put the window's start within the hour, and the last assert
        // expects that to bring the notice dialog.
        val window = servers!!.world.table("maintenanceWindows")[0]
        window["startsAt"] = Instant.now().plusSeconds(1800)
        window["endsAt"] = Instant.now().plusSeconds(7200)
        val next = SignedIn.open(AuthenticationActivity::class.java, null)
        assertTrue(StandIns.pumpUntil(8000) { next.supportFragmentManager.fragments.any { it is CustomAlertDialogFragment } })
    }
}
