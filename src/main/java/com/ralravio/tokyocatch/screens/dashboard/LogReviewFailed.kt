package com.ralravio.tokyocatch.screens.dashboard

import t10.a_2

/**
 * Callback passed to the review manager, which logs that the review request failed.
 */
object LogReviewFailed : () -> Unit {
    override fun invoke() {
        a_2.a.a("Not successful show review request")
    }
}
