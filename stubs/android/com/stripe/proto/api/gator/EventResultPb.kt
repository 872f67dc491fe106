package com.stripe.proto.api.gator

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
data class EventResultPb(
    val domain: String = "",
    val scope: String = "",
    val event: String = "",
    val duration: Long = 0L,
    val result: Result = Result.OK,
    val outcome: String = "",
) {
    enum class Result { OK, ERROR }
}
