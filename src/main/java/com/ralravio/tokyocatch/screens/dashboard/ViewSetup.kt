/*
 * Deferred setup that DashboardActivity runs two seconds after onCreate. It creates the
 * main-thread handler that drives PollingTask and starts the first poll at once. It also wires the
 * report-problem button and panel to toggle the panel, and gives the panel a white rounded
 * background.
 */
package com.ralravio.tokyocatch.screens.dashboard

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.app.ActivityCompat
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.utilities.ReportHeadActivity

internal object ViewSetup {
    fun apply(context: DashboardActivity) {
        // The handler is stored on the activity before the first post, so PollingTask's reposts
        // and onDestroy's removeCallbacks use this same handler.
        Handler(Looper.getMainLooper()).apply {
            context.handler = this
        }.post(context.pollingTask)

        context.binding.reportButtonImage.setOnClickListener { context.toggleReportProblemView() }
        // Tapping the open panel itself also toggles it, which closes it.
        context.binding.reportProblemView.setOnClickListener { context.toggleReportProblemView() }
        // The open panel's "Report a problem" closes the panel and opens the report screen.
        ActivityCompat.requireViewById<View>(context, R.id.reportButtonText).setOnClickListener {
            context.toggleReportProblemView()
            context.startActivity(Intent(context, ReportHeadActivity::class.java).addFlags(ReportHeadActivity.FLAGS))
        }

        val reportProblemView = context.binding.reportProblemView
        reportProblemView.let { view ->
            val backgroundColor = context.resources.getColor(R.color.white, context.theme)

            view.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(backgroundColor)
                // The radius is 88 pixels, not dp, so the visible rounding changes with screen
                // density; clipToOutline trims the panel's children to this rounded shape.
                cornerRadius = 88f
            }
            view.clipToOutline = true
        }
    }
}
