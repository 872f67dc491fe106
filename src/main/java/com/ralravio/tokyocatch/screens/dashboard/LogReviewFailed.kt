/*
 * Second debug-log callback, passed to showReviewIfNeeded from DashboardActivity's onResume.
 */
package com.ralravio.tokyocatch.screens.dashboard

import timber.log.Timber

object LogReviewFailed : () -> Unit {
    override fun invoke() {
        Timber.d("Not successful show review request")
    }
}
