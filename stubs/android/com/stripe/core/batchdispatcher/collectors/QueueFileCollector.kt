package com.stripe.core.batchdispatcher.collectors

import com.squareup.wire.Message
import com.stripe.core.batchdispatcher.Collector
import java.io.File

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Keeps collected messages in a file. */
class QueueFileCollector<M : Message<M, *>>(
    val serializer: QueueFileProtoSerializer<M>,
    val config: Configuration,
    val file: File,
) : Collector<M> {
    data class Configuration(
        val maxBatchBytes: Long,
        val maxEntryBytes: Long,
        val maxFileBytes: Long,
        val pruneFileBytes: Long,
    )
}
