// Stand-in for the Stripe Terminal wire-RPC helper that the merged helpers call: wraps a text.
@file:JvmName("WirecrpcTypeGenExtKt")

package com.stripe.wirecrpc

fun wrapWith(text: String, wrapper: String): String = wrapper + text + wrapper
