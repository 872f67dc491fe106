/*
 * Debug-log callback, passed to showReviewIfNeeded from DashboardActivity's onResume.
 */
package com.ralravio.tokyocatch.screens.dashboard

import timber.log.Timber

object LogRequestSent : () -> Unit {
    override fun invoke() {
        Timber.d("Request sent")
    }
}
