/*
 * Runnable that calls pollingManager.attach and then reposts itself on the activity's handler
 * every five minutes; finally keeps rescheduling even when attach throws.
 */
package com.ralravio.tokyocatch.screens.dashboard

import java.util.concurrent.TimeUnit

class PollingTask(
    private val activity: DashboardActivity
) : Runnable {

    override fun run() {
        try {
            activity.pollingManager.attach(activity)
        } finally {
            activity.handler?.postDelayed(
                this,
                TimeUnit.MINUTES.toMillis(5)
            )
        }
    }
}
