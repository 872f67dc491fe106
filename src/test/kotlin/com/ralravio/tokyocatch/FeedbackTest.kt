/*
 * Sends feedback from both feedback screens and checks the rows the server stored. setUp starts
 * the servers and hands the GraphQL client a session token directly, so no sign-in screens run.
 * The Compose screen is driven by visible text and content descriptions through
 * StandIns.clickNode, typeNode and Screens.clickDescribed. The older view-based screen is driven
 * through its binding.
 */
package com.ralravio.tokyocatch

import app.network.GraphQLClient
import com.ralravio.tokyocatch.composable.profile.inner_screens.settings.feedback.FeedbackScreenActivity
import com.ralravio.tokyocatch.screens.feedback.FeedbackActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import servers.StandInServers

/** Feedback reaches the server with its reaction, from the settings' feedback screen and the older one. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    private lateinit var servers: StandInServers

    @Before
    fun setUp() {
        // Must run before the session call below, because the session is opened in this run's
        // world.
        servers = StandIns.start()
        // The session a log-in leaves, handed to the GraphQL client as ConfigurationActivity does.
        GlobalContext.get().get<GraphQLClient>()
            .setAuthToken(servers.world.openSession(servers.world.signIn("mika@example.com", "catch1234")))
    }

    @After
    fun tearDown() {
        SignedIn.close()
        stopKoin()
        servers.stop()
    }

    @Test
    fun feedbackIsSentWithItsReactionAndABlankOneIsRefused() {
        val screen = SignedIn.open(FeedbackScreenActivity::class.java, null)
        StandIns.pump(300)
        StandIns.clickNode("Send")
        StandIns.pump(1500)
        // With no reaction and no text, Send must leave the screen open even after 1.5 s.
        assertFalse(screen.isFinishing)
        // Choosing "Sad" is stored on the server as the reaction BAD, as the final assertion
        // shows.
        Screens.clickDescribed("Sad")
        StandIns.typeNode("The claw felt weak on crane 2.")
        StandIns.clickNode("Send")
        assertTrue(StandIns.pumpUntil(5000) { screen.isFinishing })
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.feedback_sent), ShadowToast.getTextOfLatestToast())

        val older = SignedIn.open(FeedbackActivity::class.java, null)
        // The older screen's great button maps to the reaction GREAT.
        older.binding.greatButton.performClick()
        older.binding.feedbackInput.setText("Love the new cranes.")
        older.binding.sendButton.performClick()
        assertTrue(StandIns.pumpUntil(5000) { older.isFinishing })
        // Rows are compared as a list, so this also checks that the server kept them in send
        // order, with no row for the refused blank send.
        assertEquals(listOf("BAD" to "The claw felt weak on crane 2.", "GREAT" to "Love the new cranes."),
            servers.world.table("feedback").map { it["reaction"] to it["body"] })
    }
}
