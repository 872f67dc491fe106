/*
 * Checks the in-app browser end to end. openUrl on a plain host activity must launch
 * WebBrowserActivity, and the web view there must load the given address. The test then builds a
 * two-entry history by hand and checks that the toolbar enables back but not forward. It walks
 * back and forward through that history and checks that cancel finishes the activity.
 */
package com.ralravio.tokyocatch

import androidx.activity.ComponentActivity
import app.crane.state.openUrl
import com.ralravio.tokyocatch.screens.common.WebBrowserActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A link opened in the in-app browser loads there; back and forward follow the page history; close leaves. */
@RunWith(RobolectricTestRunner::class)
class BrowserTest {

    @After
    fun tearDown() { SignedIn.close(); stopKoin() }

    @Test
    fun browserLoadsTheLinkGoesBackAndForwardAndCloses() {
        val host = SignedIn.open(ComponentActivity::class.java, null)
        openUrl(host, "https://cranegame.example/news", "OPEN_BROWSER") {}
        // The browser is built from the intent the host just started, so it sees exactly the
        // extras openUrl put in it.
        val browser = SignedIn.open(WebBrowserActivity::class.java, shadowOf(host).nextStartedActivity)
        val web = browser.binding.webView
        val toolbar = browser.binding.toolbar
        assertEquals("https://cranegame.example/news", shadowOf(web).lastLoadedUrl)

        // Robolectric's web view keeps a page history, and plays a load's callbacks, only when told.
        shadowOf(web).pushEntryToHistory("https://cranegame.example/news")
        // Plays the finished-load callbacks that a real web view would fire for the first page.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks()
        // The user follows a link on the page.
        shadowOf(web).pushEntryToHistory("https://cranegame.example/news/friday")
        web.loadUrl("https://cranegame.example/news/friday")
        // Gives the toolbar time to react to the new page before its buttons are checked.
        StandIns.pump(100)
        assertTrue(toolbar.backButton.isEnabled)
        assertFalse(toolbar.forwardButton.isEnabled)
        toolbar.backButton.performClick()
        // The URL afterwards shows that the back button moved the web view through its own history
        // rather than reloading.
        assertEquals("https://cranegame.example/news", web.url)
        toolbar.forwardButton.performClick()
        assertEquals("https://cranegame.example/news/friday", web.url)

        toolbar.cancelButton.performClick()
        assertTrue(browser.isFinishing)
    }
}
