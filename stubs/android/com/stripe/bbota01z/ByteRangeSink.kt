package com.stripe.bbota01z

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Takes a firmware image in ranges of bytes at offsets. */
interface ByteRangeSink {
    fun write(offset: Long, data: ByteArray)

    fun finish()
}
