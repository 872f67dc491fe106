package com.stripe.core.connectivity

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
import java.net.Inet4Address
import java.net.InetAddress

object SubnetMaskUtilities {
    /** The IPv4 netmask of a prefix length, e.g. 24 gives 255.255.255.0. */
    fun prefixLengthToInetAddress(prefixLength: Int): Inet4Address? {
        if (prefixLength !in 0..32) return null
        val mask = if (prefixLength == 0) 0 else -1 shl (32 - prefixLength)
        val bytes = ByteArray(4) { i -> (mask ushr (24 - 8 * i)).toByte() }
        return InetAddress.getByAddress(bytes) as Inet4Address
    }
}
