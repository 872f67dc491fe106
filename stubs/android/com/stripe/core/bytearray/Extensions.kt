package com.stripe.core.bytearray

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
object Extensions {
    fun ByteArray.toHexString(): String = joinToString("") { "%02X".format(it) }
}
