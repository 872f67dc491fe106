/*
 * Holds one log entry and turns it into a span point protobuf, where the outer toProto wraps the
 * inner data's log proto together with the entry's offset in milliseconds.
 */
package com.stripe.core.stripeterminal.log

import com.stripe.proto.api.gator.ReportedSpanPb

class LogPoint(
    val message: String?,
    val exception: String?,
    val logLevel: LogLevel,
    val offsetMs: Int
) {
    inner class LogPointData(message: String?, exception: String?, logLevel: Int) {
        private val message = message
        private val logLevel = logLevel
        /**
         * The exception text is escaped once, at construction, through Log.escape, and a null
         * result becomes an empty string in toProto.
         */
        private val exception = Log.escape(exception)

        fun toProto(): ReportedSpanPb.SpanPointPb.LogPoint {
            return ReportedSpanPb.SpanPointPb.LogPoint(
                log_level = logLevel,
                message = message ?: "",
                exception = exception ?: ""
            )
        }
    }

    private val data: LogPointData =
        LogPointData(message, exception, 0)

    fun toProto(): ReportedSpanPb.SpanPointPb {
        return ReportedSpanPb.SpanPointPb(offsetMs, log = data.toProto())
    }
}
