package cw

import kotlinx.coroutines.channels.ProducerScope

// Stand-in for a kotlinx.coroutines type that the Stripe Terminal SDK copy names by a shortened name; it hands on to kotlinx.coroutines.
/** The producer that a callback sends its values to. */
interface r_2 : ProducerScope<Any?>
