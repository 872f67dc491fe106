package aw

// Stand-in for a kotlinx.coroutines type that the Stripe Terminal SDK copy names by a shortened name; it hands on to kotlinx.coroutines.
interface CoroutineScope : g0_2
