package com.stripe.proto.api.gator

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class ReportedSpanPb {
    data class SpanPointPb(val offset_ms: Int = 0, val log: LogPoint? = null) {
        data class LogPoint(val log_level: Int = 0, val message: String = "", val exception: String = "")
    }
}
