package com.stripe.core.batchdispatcher.collectors

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Writes queued messages with their Wire adapter; [default] stands for an entry that no longer decodes. */
class QueueFileProtoSerializer<M : Message<M, *>>(val adapter: ProtoAdapter<M>, val default: M)
