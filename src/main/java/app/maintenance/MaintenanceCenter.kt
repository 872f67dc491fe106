/*
 * Decides when to send the user to the maintenance screen, using server data fetched when an
 * activity is attached. attach first asks for current maintenance; if the server says to show it,
 * the details go into MaintenanceActivity's static fields and that screen opens at once. Only when
 * that request fails is the schedule fetched: a warning alert appears in the hour before the
 * start, and a Timer opens the screen at the start time. MaintenanceActivity.isShowing is shared
 * by both paths so the screen is not opened twice.
 */
package app.maintenance

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.ralravio.tokyocatch.screens.maintenance.MaintenanceActivity
import alerts.CustomAlertDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.bridge.VersionChecker
import logging.ErrorLogger
import reporting.CrashReporter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.TimeZone

class MaintenanceCenter(private val systemManager: VersionChecker) {
    /**
     * Holds the last attached activity. Callbacks read it only when they fire, so a later attach
     * moves pending launches and alerts to the new activity.
     */
    private var activity: AppCompatActivity? = null
 fun attach(context: AppCompatActivity) {
    activity = context
    // Each call builds its own main-thread scope with a fresh Job that is never kept or cancelled
    // here, so repeated attach calls run parallel fetches.
    CoroutineScope(Job() + Dispatchers.Main).launch {
        systemManager.systemServices.fetchCurrentMaintenance(
            onSuccess = { show, maintenanceInfo ->
                if (show) {
                    MaintenanceActivity.maintenanceDetail = maintenanceInfo
                    activity?.let {
                        // The flag is checked and set before starting so that a second success, or
                        // the scheduled timer, does not stack another copy of the screen.
                        if (!MaintenanceActivity.isShowing) {
                            MaintenanceActivity.isShowing = true
                            it.startActivity(Intent(it, MaintenanceActivity::class.java))
                        }
                    }
                }
            },
            onError = {
                CoroutineScope(Job() + Dispatchers.Main).launch {
                    // This errors-only fallback ignores its own failures. diffHours truncates
                    // toward zero: a start 12 h 59 min away gives 12 and passes. A start already
                    // past gives a negative value and also passes.
                    systemManager.systemServices.fetchMaintenanceSchedule(
                        onSuccess = { show, maintenanceInfo ->
                            val endTime = DateTimeHelper.parseUTC(maintenanceInfo.startsAt)?.time
                                ?: return@fetchMaintenanceSchedule
                            val diffHours = (endTime - Date().time) / 1000 / 3600

                            // Only handle scheduled maintenance that starts within 12 hours.
                            if (diffHours <= 12) {
                                val now = Date().time
                                val endTimestamp =
                                    DateTimeHelper.parseUTC(maintenanceInfo.startsAt)?.time ?: 0L
                                val diffTime = endTimestamp - now

                                // We only show the dialog if now is within the 1 hour window before it starts
                                if (diffTime <= 3600000L) {
                                    val dialog = CustomAlertDialogFragment(11).apply {
                                        this@apply.maintenanceInfo = maintenanceInfo
                                        this@apply.listener = object : CustomAlertDialogFragment.DialogActionListener {
                                            override fun onConfirm() {}

                                            override fun cancel() {}
                                        }
                                    }

                                    activity?.let {
                                        // Showing on a finishing or destroyed activity is skipped,
                                        // and any other exception from show is swallowed.
                                        if (!it.isFinishing && !it.isDestroyed) {
                                            try {
                                                dialog.show(
                                                    it.supportFragmentManager,
                                                    "CustomAlertDialogFragment"
                                                )
                                            } catch (e: Exception) {
                                            }
                                        }
                                    }
                                }

                                MaintenanceActivity.maintenanceDetail = maintenanceInfo
                                // The !! relies on the same startsAt having parsed above. If the
                                // start is already past, the delay is negative, so Timer.schedule
                                // throws IllegalArgumentException; the catch below reports it and
                                // the screen is not opened.
                                val delayTimer = DateTimeHelper.parseUTC(maintenanceInfo.startsAt)!!.time - Date().time

                                // Opens the maintenance screen once the maintenance starts.
                                val task = object : TimerTask() {
                                    // Runs on the Timer's own thread, not the main thread, and
                                    // uses whichever activity is attached at that moment.
                                    override fun run() {
                                        activity?.let {
                                            if (!MaintenanceActivity.isShowing) {
                                                MaintenanceActivity.isShowing = true
                                                it.startActivity(Intent(it, MaintenanceActivity::class.java))
                                            }
                                        }
                                    }
                                }

                                val timer = Timer("Timer")
                                try {
                                    timer.schedule(task, delayTimer)
                                } catch (e: Exception) {
                                    val throwable = Exception(
                                        "Maintenance center delay issue: StartsAt: ${maintenanceInfo.startsAt} delay: ${delayTimer}",
                                        e.cause
                                    )
                                    CrashReporter.getInstance().recordException(throwable)
                                }
                            }
                        },
                        onError = { _ ->
                        }
                    )
                }
            }
        )
    }
}

}

// Parses a UTC timestamp; returns null for a missing, empty or "null" value or on a parse error.
private object DateTimeHelper {
    fun parseUTC(value: String?): Date? {
        if (value == null || value.isEmpty() || value == "null") {
            return null
        }
        return try {
            // A new formatter is built per call, so no SimpleDateFormat instance is shared between
            // threads. The 'Z' is a literal, so the zone comes only from setting UTC, and input
            // without milliseconds fails to parse and yields null.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            format.timeZone = TimeZone.getTimeZone("UTC")
            format.parse(value)
        } catch (e: Exception) {
            ErrorLogger.e(e)
            null
        }
    }
}
