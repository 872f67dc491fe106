/*
 * Hosts the settings and support screens and checks the address each web page loads and the mail
 * intent that Contact us builds. The settings screen is set as content on a plain
 * ComponentActivity. Each screen that it, or SupportScreenActivity.start, launches is opened from
 * the host's next started intent. The choreographer may be paused in a test, so the teardown
 * always unpauses it to keep the pause from carrying into later tests.
 */
package com.ralravio.tokyocatch

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.account2.SettingsScreen
import app.help.HelpOption
import com.ralravio.tokyocatch.composable.profile.inner_screens.settings.policies.PolicyScreenActivity
import com.ralravio.tokyocatch.composable.profile.inner_screens.settings.support.SupportScreenActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import servers.StandInServers

/** The legal and help pages load their addresses; contact us mails a category and a message. */
@RunWith(RobolectricTestRunner::class)
class SettingsPagesTest {

    private lateinit var servers: StandInServers

    @Before
    fun setUp() {
        servers = StandIns.start()
    }

    @After
    fun tearDown() {
        SignedIn.close()
        ShadowChoreographer.setPaused(false)
        stopKoin()
        servers.stop()
    }

    @Test
    fun settingsRowsOpenTheLegalPagesWhichLoadTheirAddresses() {
        val host = SignedIn.open(ComponentActivity::class.java, null)
        host.setContent { SettingsScreen(isLoggedIn = false, dismissRequest = {}, onPositive = {}) }
        StandIns.pump(300)
        // Tapping a row only starts the policy screen; the test opens it from the host's next
        // started intent.
        StandIns.clickNode("Terms of use")
        val policy = SignedIn.open(PolicyScreenActivity::class.java, shadowOf(host).nextStartedActivity)
        StandIns.pump(500)
        assertEquals("https://legal-pages.example/raw/terms-of-service?lng=en", Screens.webPage(policy))

        StandIns.clickNode("Privacy policy")
        StandIns.pump(500)
        assertEquals("https://legal-pages.example/raw/privacy-policy?lng=en", Screens.webPage(policy))
        // The first back is taken without finishing the screen; only the second finishes it.
        policy.onBackPressedDispatcher.onBackPressed()
        StandIns.pump(500)
        assertFalse(policy.isFinishing)
        policy.onBackPressedDispatcher.onBackPressed()
        assertTrue(policy.isFinishing)
    }

    @Test
    fun helpPagesLoadAndContactUsMailsTheCategoryAndMessage() {
        val host = SignedIn.open(ComponentActivity::class.java, null)
        SupportScreenActivity.start(host, HelpOption.UserGuide)
        // Built through SignedIn.keep rather than open, so the controller stays at hand to end
        // this screen early.
        val controller = SignedIn.keep(Robolectric.buildActivity(SupportScreenActivity::class.java, shadowOf(host).nextStartedActivity).setup())
        val support = controller.get()
        StandIns.pump(500)
        assertEquals("https://help.example/raw/user-guide?lng=en", Screens.webPage(support))
        StandIns.clickNode("FAQ")
        StandIns.pump(500)
        assertEquals("https://help.example/raw/faq?lng=en", Screens.webPage(support))
        // Ends the help screen before the next support screen opens; close later repeats this
        // inside runCatching.
        controller.pause().stop().destroy()

        // Contact us, as the store's failed-video dialog opens it: Send waits for a message, which
        // goes with the category chosen to the mail app. (The category menu's popup asks for a frame
        // after every frame: frames come only as the clock moves.)
        SupportScreenActivity.start(host, HelpOption.ContactUs)
        val contact = SignedIn.open(SupportScreenActivity::class.java, shadowOf(host).nextStartedActivity)
        StandIns.pump(500)
        StandIns.clickNode("Send")
        // Send with no message starts nothing.
        assertNull(shadowOf(contact).nextStartedActivity)
        // Stays paused until the teardown unpauses it.
        ShadowChoreographer.setPaused(true)
        Screens.clickDescribed("Open category")
        StandIns.clickNode("Prizes and shipping")
        StandIns.typeNode("My prize has not arrived.")
        StandIns.clickNode("Send")
        val mail = shadowOf(contact).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertArrayEquals(arrayOf("support@app.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Prizes and shipping - Android - \$2.12.0 (304)", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // The body is the message, a newline, then the app version line; the rest is not checked.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("My prize has not arrived.\nApp version: 2.12.0 (304)"))
    }
}
