package util

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.trySendBlocking

// Stand-in for a kotlinx.coroutines helper that the Stripe Terminal SDK copy names by a shortened name; it hands on to kotlinx.coroutines.
/** Sends [value] from a callback, waiting for room where the channel is full. */
fun <E> SendChannel<E>.sendValue(value: E) {
    trySendBlocking(value)
}
