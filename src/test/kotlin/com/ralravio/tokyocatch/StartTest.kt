/*
 * Without servers or a stored session, the splash shows the app's version, starts onboarding and
 * finishes; onboarding then shows four pages.
 */
package com.ralravio.tokyocatch

import android.Manifest
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.ralravio.tokyocatch.screens.authentication.AuthenticationActivity
import com.ralravio.tokyocatch.screens.configuration.ConfigurationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The launcher with no stored session opens the onboarding screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @After
    fun tearDown() { SignedIn.close(); stopKoin() }

    @Test
    fun withoutSessionTokenTheSplashShowsTheVersionAndOpensOnboarding() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is TokyoCatchApplication)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        val splash = SignedIn.open(ConfigurationActivity::class.java, null)
        assertEquals(
            app.getString(R.string.version) + " 2.12.0 (304)",
            splash.requireViewById<TextView>(R.id.versionTextView).text.toString()
        )
        // This is read with no pumping, so the onboarding intent must already be started when
        // SignedIn.open returns.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(AuthenticationActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)

        // Onboarding is opened with the intent that the splash started, extras included.
        val onboarding = SignedIn.open(AuthenticationActivity::class.java, next)
        assertEquals(4, onboarding.requireViewById<ViewPager2>(R.id.onboardingViewPager).adapter?.itemCount)
    }
}
