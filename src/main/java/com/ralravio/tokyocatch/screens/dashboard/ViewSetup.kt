package com.ralravio.tokyocatch.screens.dashboard

import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import com.ralravio.tokyocatch.R

internal object ViewSetup {
    fun apply(context: DashboardActivity) {
        // The handler is stored on the activity before the first post, so PollingTask can
        // reschedule itself and onDestroy can cancel it.
        Handler(Looper.getMainLooper()).apply {
            context.handler = this
        }.post(context.pollingTask)

        // Tapping either the button or the open view toggles the view, so the view closes itself.
        context.binding.reportButtonImage.setOnClickListener { context.toggleReportProblemView() }
        context.binding.reportProblemView.setOnClickListener { context.toggleReportProblemView() }

        val reportProblemView = context.binding.reportProblemView
        reportProblemView.let { view ->
            val backgroundColor = context.resources.getColor(R.color.white, context.theme)

            view.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(backgroundColor)
                cornerRadius = 88f
            }
            // Clipping to the outline makes the child content follow the 88 px rounded corners.
            view.clipToOutline = true
        }
    }
}
