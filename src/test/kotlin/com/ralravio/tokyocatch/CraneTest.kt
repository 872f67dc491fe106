package com.ralravio.tokyocatch

import android.Manifest
import alerts.CustomAlertDialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.crane.CranePrizeInfoDialog
import com.ralravio.tokyocatch.screens.TipAndTricksActivity
import com.ralravio.tokyocatch.screens.crane.OnboardingInGameActivity
import org.robolectric.shadows.ShadowDialog
import java.io.File
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.crane.ConnectionEstablishedHandler
import app.crane.FpsTextUpdater
import app.crane.StreamStatsBridge
import app.services.CraneServices
import com.ralravio.tokyocatch.composable.elralin.ElraLinScreenActivity
import app.model.ClawCount
import com.ralravio.tokyocatch.models.Crane
import com.ralravio.tokyocatch.screens.configuration.ConfigurationActivity
import com.ralravio.tokyocatch.screens.crane.CraneActivity
import com.ralravio.tokyocatch.screens.dashboard.DashboardActivity
import app.fragments.CraneFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import preferences.AppPreferences
import servers.StandInServers
import transport.CraneMapper
import transport.CraneTransporter

/** A win and a miss with its continue offer on a two-claw crane, a ticket play with assistance on a three-claw one, winners, tips, the tutorial, and the checked mistakes (queue full, not enough gems). */
@RunWith(RobolectricTestRunner::class)
class CraneTest {

    /**
     * Assigned as the first step of every test, because tearDown stops it after each one.
     */
    private lateinit var servers: StandInServers

    @After
    fun tearDown() {
        // Screens opened through SignedIn close before the servers they talk to stop, and Koin
        // stops last, clearing the container that open() reads through GlobalContext.
        SignedIn.close()
        servers.stop()
        stopKoin()
    }

    @Test
    fun openReservePlayMoveCatchWinAndLeave() {
        servers = StandIns.start()
        servers.world.find("machines", "1")!!["prizeAt"] = listOf(3, 3)
        val crane = signInAndOpen("1")

        val video = crane.binding.streamView.video1Webview
        // The stream webview loads the bundled stream page, and that page reports back through the
        // "Android" JavaScript interface.
        assertEquals("file:///android_asset/view-stream.html", shadowOf(video).lastLoadedUrl)
        (shadowOf(video).getJavascriptInterface("Android") as StreamStatsBridge).streamConnectionEstablished("https://stream.cranegame.example/1/front")
        // The page reports frames from the stream's start: the first second's frames are counted, with no rate yet.
        StreamStatsBridge(FpsTextUpdater(crane.streamViewController!!), ConnectionEstablishedHandler(crane.streamViewController!!))
            .videoFrameRate("24", "front")
        // Waits for the connection indicator to read LIVE after the page's connection report and
        // first frame count.
        assertTrue(StandIns.pumpUntil(3000) { crane.requireViewById<TextView>(R.id.connectionIndicator).text == "LIVE" })

        // A zero-length tap presses and releases at once; on crane 1 button one starts a gem play.
        tap(crane.requireViewById(R.id.playWithButtonOne), 0)
        val start = crane.requireViewById<View>(R.id.startPlayingButton)
        assertTrue(StandIns.pumpUntil(5000) { start.isShown })
        start.performClick()
        val horizontal = crane.requireViewById<View>(R.id.horizontalButton)
        val vertical = crane.requireViewById<View>(R.id.verticalButton)
        // The two-claw moves run in order: horizontal first, and once it is released only vertical
        // stays enabled.
        assertTrue(StandIns.pumpUntil(8000) { horizontal.isShown && horizontal.isEnabled })
        tap(horizontal, 300)
        assertTrue(StandIns.pumpUntil(3000) { vertical.isEnabled && !horizontal.isEnabled })
        tap(vertical, 300)
        // The play-again button appears only after the server has stored the result.
        assertTrue(StandIns.pumpUntil(8000) { crane.findViewById<View>(R.id.playOtherButton)?.isShown == true })
        val play = servers.world.table("plays").last()
        assertEquals(true, play["won"])
        assertEquals(450, servers.world.user("1")!!["gems"])

        // Back goes through onLeaveRequested, and the screen is already finishing when the call
        // returns.
        crane.onBackPressedDispatcher.onBackPressed()
        assertTrue(crane.isFinishing)
    }

    @Test
    fun aFullQueueAndTooFewGemsShowTheirMessages() {
        servers = StandIns.start()
        // User 4 holds a reservation on crane 1 and the queue limit is zero, so the next
        // reservation is refused.
        servers.world.reserve(servers.world.user("4")!!, "1")
        servers.world.settings["queueLimit"] = 0
        // Raises crane 2's price so the gem check fails before any play row is written.
        servers.world.find("machines", "2")!!["gemsToPlay"] = 600
        val plays = servers.world.table("plays").size
        val full = signInAndOpen("1")
        // Button three on crane 1 tries to join its queue and is answered with the queue-full
        // toast.
        tap(full.requireViewById(R.id.playWithButtonThree), 0)
        assertTrue(StandIns.pumpUntil(3000) { ShadowToast.getTextOfLatestToast() == "The queue of this crane is full." })

        // No second sign-in is needed, because the stored user from the first screen is still in
        // the preferences.
        val dear = open("2")
        tap(dear.requireViewById(R.id.playWithButtonOne), 0)
        StandIns.pump(200)
        assertTrue(dear.binding.resultPopup.root.isShown)
        assertEquals(dear.getString(R.string.not_enough_gems), dear.binding.resultPopup.title.text.toString())
        // The refused play leaves the plays table at its earlier size.
        assertEquals(plays, servers.world.table("plays").size)

        // Crane 1 opened while crane 2's screen is on top (a reservation alert) gets a screen of its own.
        val top = SignedIn.keep(Robolectric.buildActivity(CraneActivity::class.java, dear.intent).setup())
        StandIns.pump(1000)
        // Crane 1's intent reaches crane 2's screen, so onNewIntent starts a copy of it and leaves
        // this screen.
        top.newIntent(full.intent)
        // Drains every activity started so far, since setup may have started others (tips,
        // tutorial) before the copied intent.
        val started = generateSequence { shadowOf(top.get()).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any { it.getParcelableExtra<Crane>(CraneActivity.EXTRA_CRANE)?.id == "1" })
        assertTrue(top.get().isFinishing)
    }

    @Test
    fun aMissOffersToContinueTheGemsOpenTheStoreAndExtendTheTimeAndLeavingQuits() {
        servers = StandIns.start()
        val crane = signInAndOpen("1")
        tap(crane.requireViewById(R.id.playWithButtonOne), 0)
        val start = crane.requireViewById<View>(R.id.startPlayingButton)
        assertTrue(StandIns.pumpUntil(5000) { start.isShown })
        start.performClick()
        val horizontal = crane.requireViewById<View>(R.id.horizontalButton)
        assertTrue(StandIns.pumpUntil(8000) { horizontal.isShown && horizontal.isEnabled })
        tap(horizontal, 300)
        tap(crane.requireViewById(R.id.verticalButton), 300)
        // Button five is the continue offer shown after a missed catch.
        assertTrue(StandIns.pumpUntil(10000) { crane.requireViewById<View>(R.id.playWithButtonFive).isShown })
        val plays = servers.world.table("plays")
        val next = plays.last()
        // The missed play is the second-to-last row; the last row is the pending continue with its
        // own deadline.
        assertEquals(false, plays[plays.size - 2]["won"])
        assertEquals("CONTINUE", next["status"])

        val deadline = next["deadline"]
        // Tapping the gem balance opens the store and passes it the running countdown's duration.
        crane.binding.balance.gemsView.performClick()
        val store = StandIns.nextStarted(crane, ElraLinScreenActivity::class.java)!!
        assertTrue(store.hasExtra("countdownDuration"))
        // The deadline change shows that the continue timer was extended on the server.
        assertTrue(StandIns.pumpUntil(3000) { next["deadline"] != deadline })

        // During a continue, back quits the game on the server first and finishes only in the quit
        // callback, hence the wait on both.
        crane.onBackPressedDispatcher.onBackPressed()
        assertTrue(StandIns.pumpUntil(3000) { next["status"] == "USER_CANCELED" && crane.isFinishing })
    }

    @Test
    fun aThreeClawPlayPaidWithATicketAsksForHelpAfterTwoMissesMovesAndCatches() {
        servers = StandIns.start()
        // Seeds two missed plays by user 1 on machine 3, started two hours and one hour ago; these
        // earlier misses are what the assist offer below depends on.
        for (hours in 2L downTo 1L) servers.world.table("plays").add(mutableMapOf("id" to "90$hours", "userId" to "1", "machineId" to "3",
            "won" to false, "status" to "RESULT_RECEIVED", "startedAt" to java.time.Instant.now().minusSeconds(hours * 3600)))
        val crane = signInAndOpen("3")
        // Button two pays with a ticket, and the play row records one ticket.
        tap(crane.requireViewById(R.id.playWithButtonTwo), 0)
        val start = crane.requireViewById<View>(R.id.startPlayingButton)
        assertTrue(StandIns.pumpUntil(5000) { start.isShown })
        start.performClick()
        assertTrue(StandIns.pumpUntil(8000) { crane.assistDialog.isShowing })
        val play = servers.world.table("plays").last()
        assertEquals(1, play["tickets"])
        // Yes runs CraneAssistRequest, which marks the play row as assisted.
        crane.assistDialog.requireViewById<View>(R.id.yesButton).performClick()
        assertTrue(StandIns.pumpUntil(3000) { play["assisted"] == true })

        val right = crane.requireViewById<View>(R.id.rightThreeClaws)
        assertTrue(StandIns.pumpUntil(5000) { right.isShown && right.isEnabled })
        tap(right, 500)
        // A 500 ms hold to the right must leave a positive x on the server; a missing x counts as
        // 0.
        assertTrue(StandIns.pumpUntil(5000) { ((play["x"] as Number?)?.toDouble() ?: 0.0) > 0 })
        // A held button whose touch is cancelled (the finger slid off) stops the claw as a release does.
        val left = crane.requireViewById<View>(R.id.leftThreeClaws)
        touch(left, MotionEvent.ACTION_DOWN)
        // The server row's moving field holds the direction while the button is down and is
        // cleared when it stops.
        assertTrue(StandIns.pumpUntil(5000) { play["moving"] == "LEFT" })
        touch(left, MotionEvent.ACTION_CANCEL)
        assertTrue(StandIns.pumpUntil(5000) { play["moving"] == null })
        tap(crane.requireViewById(R.id.catchButton), 0)
        assertTrue(StandIns.pumpUntil(10000) { crane.requireViewById<View>(R.id.playWithButtonFive).isShown })
        assertEquals("RESULT_RECEIVED", play["status"])
        // Continuing with gems after a ticket play starts the next play paid with gems.
        tap(crane.requireViewById(R.id.playWithButtonFive), 0)
        // The new last row must be paid with gems and already started.
        assertTrue(StandIns.pumpUntil(5000) { servers.world.table("plays").last().let { it["gems"] != null && it["status"] == "STARTED_GAME" } })
    }

    @Test
    fun theWinnersTabListsTheCranesWinsAndAReplayDownloadsItsRecording() {
        servers = StandIns.start()
        val crane = signInAndOpen("1")
        crane.binding.toolbar.infoButton.performClick()
        val info = ShadowDialog.getLatestDialog() as CranePrizeInfoDialog
        // Tapping the subtitle opens the winners tab, which loads the crane's wins.
        info.binding.subtitleView.performClick()
        assertTrue(StandIns.pumpUntil(3000) { info.winners.isNotEmpty() })
        assertEquals(listOf("kenji", "mika"), info.winners.map { it.username })
        val list = info.binding.tabWinningBinding.recyclerView
        assertTrue(StandIns.pumpUntil(2000) { list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.playReplay).performClick()
        // A replay is written to the app cache under media, named by the play's id.
        val recording = File(crane.cacheDir, "media/101.mpeg")
        assertTrue(StandIns.pumpUntil(5000) { recording.length() > 0 })
        info.dismiss()
    }

    @Test
    fun aPlayerWithTutorialPlaysGoesThroughTheTutorialAndACraneUnderMaintenanceSendsThemBack() {
        servers = StandIns.start()
        // User 4 still has tutorial plays, so onCreate starts the in-game tutorial before anything
        // else.
        val crane = signInAndOpen("4", "ren@example.com", "claw5678")
        val tutorial = SignedIn.open(OnboardingInGameActivity::class.java, shadowOf(crane).nextStartedActivity)
        val pager = tutorial.binding.viewPager
        // Three Next taps walk the tutorial pages; the pager's first child is the RecyclerView
        // that holds the current page's view holder.
        repeat(3) {
            StandIns.pump(300)
            (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
                .requireViewById<View>(R.id.nextButton).performClick()
        }
        assertTrue(StandIns.pumpUntil(2000) { tutorial.binding.completeLayout.isShown })
        tutorial.binding.completeLayout.requireViewById<View>(R.id.completeButton).performClick()
        assertTrue(tutorial.isFinishing)

        // Crane 4 is reported under maintenance, and the leave alert is found by its fragment tag;
        // its cancel button closes the crane screen.
        val alert = crane.supportFragmentManager.findFragmentByTag("CustomAlertDialogFragment") as CustomAlertDialogFragment
        assertEquals(crane.getString(R.string.crane_maintenance_popup_title), alert.binding.title.text.toString())
        alert.binding.cancelButton.performClick()
        assertTrue(StandIns.pumpUntil(3000) { crane.isFinishing })
    }

    @Test
    fun unseenTipsOpenByThemselvesAndTickingDoNotShowAgainMarksThemSeen() {
        servers = StandIns.start()
        val crane = signInAndOpen("1")
        // The tips observer opens the tips screen by itself when this machine type's tips are not
        // yet marked seen.
        val opened = StandIns.nextStarted(crane, TipAndTricksActivity::class.java)!!
        assertEquals(ClawCount.TWO_CLAW, opened.getSerializableExtra("MACHINE_TYPE"))
        val screen = Robolectric.buildActivity(TipAndTricksActivity::class.java, opened).setup()
        val tips = screen.get()
        assertTrue(StandIns.pumpUntil(5000) { File(crane.cacheDir, "media/tips-two-claw.mpeg").length() > 0 })
        tips.binding.checkBox.performClick()
        tips.binding.closeButton.performClick()
        assertTrue(tips.isFinishing)
        // The seen flag is stored per machine type under its own key, so the tips of two-claw
        // cranes are marked separately.
        assertTrue(AppPreferences(crane.getSharedPreferences("app_prefs", 0)).sharedPreferences.getBoolean("didWatchTipsAndTricks2claw", false))
        screen.destroy()
        // The view model reads the same flag, so the tips would not open by themselves again.
        assertTrue(crane.viewModel.didWatchRenroNia())
    }

    /** Signs mika (or [login]) in through the launcher and the dashboard (which stores the user) and opens crane [id]. */
    private fun signInAndOpen(id: String, login: String = "mika@example.com", password: String = "catch1234"): CraneActivity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        StandIns.signIn(servers, login, password)
        val splash = SignedIn.open(ConfigurationActivity::class.java, null)
        // The splash screen hands off once it has started its next activity, which the dashboard
        // then runs.
        assertTrue(StandIns.pumpUntil(5000) { shadowOf(splash).peekNextStartedActivity() != null })
        SignedIn.open(DashboardActivity::class.java, shadowOf(splash).nextStartedActivity)
        val prefs = AppPreferences(app.getSharedPreferences("app_prefs", 0))
        // The crane screen's view model is built with the stored user, so opening must wait until
        // the dashboard has saved it.
        assertTrue(StandIns.pumpUntil(5000) { prefs.getUser() != null })
        return open(id)
    }

    /** Opens crane [id] as the home list does: its CraneQuery fragment, mapped, in the intent. */
    private fun open(id: String): CraneActivity {
        var fragment: CraneFragment? = null
        // The error callback throws, so a failed details query fails the test instead of leaving
        // the fragment null.
        runBlocking { GlobalContext.get().get<CraneServices>().getCraneDetails({ fragment = it }, { throw AssertionError(it.toString()) }, id) }
        val crane: Crane = CraneMapper.toCrane(CraneTransporter(fragment!!))
        // The intent carries only the crane, without openInfo or startPlay, so onCreate opens
        // neither the prize info nor a play.
        val intent = Intent(RuntimeEnvironment.getApplication(), CraneActivity::class.java).putExtra(CraneActivity.EXTRA_CRANE, crane)
        // The one-second pump lets setup's requests and observers settle before the caller looks
        // at the screen.
        return SignedIn.open(CraneActivity::class.java, intent).also { StandIns.pump(1000) }
    }

    /** Presses [view] for [ms], as a finger does. */
    private fun tap(view: View, ms: Long) {
        touch(view, MotionEvent.ACTION_DOWN)
        // Holding for ms before the release is what moves a claw; 0 gives a plain tap.
        StandIns.pump(ms)
        touch(view, MotionEvent.ACTION_UP)
        // The extra 200 ms lets the release be handled before the next step.
        StandIns.pump(200)
    }

    private fun touch(view: View, action: Int) {
        val now = SystemClock.uptimeMillis()
        // Down time and event time are equal, and each event is recycled right after dispatch
        // since the view does not keep it.
        MotionEvent.obtain(now, now, action, 1f, 1f, 0).also { view.dispatchTouchEvent(it); it.recycle() }
    }
}
