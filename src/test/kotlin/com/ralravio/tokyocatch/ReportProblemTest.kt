/*
 * Opens the dashboard without servers and drives its report-a-problem flow. The report button
 * shows a panel, and tapping the panel's text hides it and starts the report screen. That screen
 * refuses a blank message with a toast, and once text is entered it starts a send intent and
 * finishes. The teardown stops no servers because none were started.
 */
package com.ralravio.tokyocatch

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.ralravio.tokyocatch.screens.dashboard.DashboardActivity
import com.ralravio.tokyocatch.utilities.ReportHeadActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The dashboard's report button opens its panel, whose text opens the report screen; an empty report is refused, a written one mailed. */
@RunWith(RobolectricTestRunner::class)
class ReportProblemTest {

    @After
    fun tearDown() { SignedIn.close(); stopKoin() }

    @Test
    fun reportPanelOpensTheReportScreenWhichMailsTheReport() {
        val dashboard = SignedIn.open(DashboardActivity::class.java, null)
        val panel = dashboard.requireViewById<View>(R.id.reportProblemView)
        // The dashboard sets up the report button 2 s after it starts.
        assertTrue(StandIns.pumpUntil(5000) { dashboard.requireViewById<View>(R.id.reportButton).hasOnClickListeners() })
        dashboard.requireViewById<View>(R.id.reportButton).performClick()
        assertEquals(View.VISIBLE, panel.visibility)
        dashboard.requireViewById<View>(R.id.reportButtonText).performClick()
        assertEquals(View.GONE, panel.visibility)

        // Opens the intent the panel's text started as a kept screen.
        val report = SignedIn.open(ReportHeadActivity::class.java, shadowOf(dashboard).nextStartedActivity)
        report.requireViewById<View>(R.id.reportButton).performClick()
        assertEquals(report.getString(R.string.message_blank_error), ShadowToast.getTextOfLatestToast())
        assertFalse(report.isFinishing)
        report.requireViewById<EditText>(R.id.reportMessageInput).setText("The claw of crane 2 does not close.")
        report.requireViewById<View>(R.id.reportButton).performClick()
        val mail = shadowOf(report).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        // The "$" is escaped, so the expected subject keeps a literal dollar sign before the
        // version.
        assertEquals("Report a problem - Android - \$2.12.0 (304)", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // The body must begin with the message; whatever follows it is not checked.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("The claw of crane 2 does not close."))
        assertTrue(report.isFinishing)
    }
}
