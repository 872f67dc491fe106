package com.ralravio.tokyocatch

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.FileProvider
import com.ralravio.tokyocatch.composable.profile.inner_screens.game_history.DisputeScreenActivity
import com.ralravio.tokyocatch.composable.profile.inner_screens.purchase_history.InvoiceScreenActivity
import com.ralravio.tokyocatch.screens.dashboard.DashboardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.StandInServers
import java.io.File

/** The profile's game history downloads a recording to replay and disputes a play; its purchases open an invoice. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    /**
     * JUnit builds a new instance for every test method, so each test gets its own servers, which
     * tearDown stops.
     */
    private val servers: StandInServers = StandIns.start()

    @After
    fun tearDown() { SignedIn.close(); stopKoin(); servers.stop() }

    /** Mika's profile tab opened at [tab]. */
    private fun profile(tab: String): DashboardActivity {
        val dashboard = SignedIn.dashboard(servers, "mika@example.com", "catch1234")
        SignedIn.tab(dashboard, R.id.profile_graph)
        // The section label shows only once the profile has loaded. pumpUntil's result is
        // asserted, so a label still missing after 5000 fails the test here rather than at the
        // click.
        assertTrue(StandIns.pumpUntil(5000) { tab in StandIns.nodeTexts() })
        StandIns.clickNode(tab)
        return dashboard
    }

    /** Taps the last node described as [description] (an icon), through its clickable parent. */
    private fun clickDescribed(description: String) {
        // The last matching node is taken, not the first, and contains() lets the description
        // match part of a longer label.
        var node: SemanticsNode? = StandIns.nodes().last { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }
        // Climbs through parents until one carries an OnClick action, because an icon's own node
        // is often not the clickable one.
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        // Invokes the semantics action directly instead of sending touch input; the 300 pump lets
        // the resulting work and recomposition run.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        StandIns.pump(300)
    }

    @Test
    fun gameHistoryReplaysARecording() {
        profile("Game history")
        assertTrue(StandIns.pumpUntil(5000) { "Bunny Keychain Plush" in StandIns.nodeTexts() })
        // Play 107 is disputed already: its button only tells so.
        StandIns.clickNode("Dispute sent")
        assertTrue("You disputed this play" in StandIns.nodeTexts())
        StandIns.clickNode("OK")
        clickDescribed("Play")
        // The recording is downloaded for the player (which drive shows; here its view doesn't come up in time).
        val media = File(RuntimeEnvironment.getApplication().cacheDir, "media")
        // Polls the cache's media folder for a non-empty .mpeg file. listFiles() returns null
        // while the folder doesn't exist, and the == true comparison treats that as not yet.
        assertTrue(StandIns.pumpUntil(5000) { media.listFiles()?.any { it.name.endsWith(".mpeg") && it.length() > 0 } == true })
    }

    @Test
    fun aPlayIsDisputedWithAPickedFile() {
        val dashboard = profile("Game history")
        // The second play (the first is disputed already): the list scrolled to it.
        assertTrue(StandIns.pumpUntil(5000) { "Bunny Keychain Plush" in StandIns.nodeTexts() })
        // The last node offering ScrollToIndex is scrolled to index 1, the second play, so its
        // Dispute button gets composed.
        StandIns.nodes().last { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }.config[SemanticsActions.ScrollToIndex].action!!.invoke(1)
        assertTrue(StandIns.pumpUntil(5000) { "Dispute" in StandIns.nodeTexts() })
        StandIns.clickNode("Dispute")
        val intent = StandIns.nextStarted(dashboard, DisputeScreenActivity::class.java)!!
        // The play id comes from the parcelable the list put in the intent, so the server checks
        // below look up the same play the screen is disputing.
        val play = (intent.getParcelableExtra<com.ralravio.tokyocatch.models.GameHistory>("game_history_key"))!!.id
        val dispute = SignedIn.open(DisputeScreenActivity::class.java, intent)
        // The categories load with the last one chosen (the menu that changes it keeps Robolectric's frames running).
        StandIns.pump(1500)
        StandIns.typeNode("The claw opened before it reached the prize")
        // Without a file nothing is sent.
        StandIns.clickNode("Dispute this play")
        // disputedAt is still null, so the press without an attachment never changed the play on
        // the server.
        assertNull(servers.world.find("plays", play)!!["disputedAt"])

        StandIns.clickNode("+")
        // The host's picker answers with a shared picture (a content URI, as the system's picker gives).
        val picked = File(dispute.cacheDir, "IchigoImage/claw.png").apply {
            parentFile!!.mkdirs()
            // An 8×8 solid blue PNG is written, so the picker has a real, non-empty image to hand
            // over.
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The authority must match a FileProvider the app declares, or getUriForFile throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(dispute, "${dispute.packageName}.ichigo_image_picker.fileprovider", picked)
        // Registering the stream lets the shadow content resolver answer openInputStream for this
        // content URI.
        shadowOf(dispute.contentResolver).registerInputStream(uri, picked.inputStream())
        // Answers the activity that the + button started for a result with RESULT_OK and the URI
        // as its data, as a system picker would.
        shadowOf(dispute).receiveResult(shadowOf(dispute).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        StandIns.clickNode("Dispute this play")
        // The dispute screen finishing is taken as the sign that the send went through.
        assertTrue(StandIns.pumpUntil(5000) { dispute.isFinishing })
        assertNotNull(servers.world.find("plays", play)!!["disputedAt"])
        val sent = servers.world.table("disputes").single()
        // The test never changes the category, so the one preselected on load is what gets sent.
        assertEquals("OTHER", sent["category"])
        // One attachment, the single picked file.
        assertEquals(1, (sent["attachments"] as List<*>).size)
    }

    @Test
    fun purchasesOpenAnInvoice() {
        val dashboard = profile("Purchases")
        assertTrue(StandIns.pumpUntil(5000) { "100 gems" in StandIns.nodeTexts() })
        StandIns.clickNode("100 gems")
        val intent = StandIns.nextStarted(dashboard, InvoiceScreenActivity::class.java)
        assertNotNull(intent)
        SignedIn.open(InvoiceScreenActivity::class.java, intent)
        StandIns.pump(1000)
        // All node texts are the failure message, so a miss shows what was on screen. contains()
        // allows the price to sit inside a longer text.
        assertTrue(StandIns.nodeTexts().toString(), StandIns.nodeTexts().any { it.contains("¥160") })
    }
}
