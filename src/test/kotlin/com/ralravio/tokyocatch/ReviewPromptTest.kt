package com.ralravio.tokyocatch

import android.content.Context
import android.view.View
import alerts.CustomAlertDialogFragment
import app.maintenance.InAppReviewDialogListener
import com.ralravio.tokyocatch.screens.dashboard.DashboardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import timber.log.Timber
import android.widget.TextView

/**
 * After a win the dashboard offers a review (alert 19); writing one asks Google Play's
 * In-App Review library for the review flow, which here, with no Play Store, it refuses.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewPromptTest {

    private val logs = ArrayList<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logs.add(message) }
    }

    @After
    fun tearDown() {
        SignedIn.close()
        Timber.uproot(tree)
        stopKoin()
    }

    @Test
    fun afterAWinTheDashboardOffersTheReviewAndAsksPlayForIt() {
        Timber.plant(tree)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        // As NiceCatchPopupHandler leaves them after a win: the win counted, the review to be checked.
        prefs.edit().putInt("winCount", 1).putBoolean("shouldCheckReview", true).commit()

        val dashboard = SignedIn.open(DashboardActivity::class.java, null)
        StandIns.pump(300)
        // Without servers the dashboard's requests fail and show their own alerts beside this one.
        val alert = dashboard.supportFragmentManager.fragments.filterIsInstance<CustomAlertDialogFragment>()
            .single { it.listener is InAppReviewDialogListener }
        val dialog = alert.dialog!!
        assertEquals(dashboard.getString(R.string.rating_header), dialog.findViewById<TextView>(R.id.custom_dialog_title)?.text.toString())
        assertFalse(prefs.getBoolean("shouldCheckReview", true))

        dialog.findViewById<View>(R.id.alert_action_button)!!.performClick()
        assertTrue(StandIns.pumpUntil(3000) { "Not successful show review request" in logs })
        assertFalse(prefs.getBoolean("didReview", false))
    }

    @Test
    fun anAlertTheSystemRecreatesClosesInsteadOfShowingTheDefaultAlert() {
        Timber.plant(tree)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        prefs.edit().putInt("winCount", 1).putBoolean("shouldCheckReview", true).commit()
        val dashboard = SignedIn.keep(Robolectric.buildActivity(DashboardActivity::class.java, null).setup())
        StandIns.pump(300)

        // A configuration change: the review alert's type and listener are gone with the old screen.
        dashboard.recreate()
        StandIns.pump(300)
        val defaultTitle = dashboard.get().getString(R.string.my_items_popup_unlock_shipping_title)
        val titles = dashboard.get().supportFragmentManager.fragments.filterIsInstance<CustomAlertDialogFragment>()
            .filter { it.dialog?.isShowing == true }.map { it.dialog!!.findViewById<TextView>(R.id.custom_dialog_title)?.text.toString() }
        assertFalse(titles.toString(), defaultTitle in titles)
    }
}
