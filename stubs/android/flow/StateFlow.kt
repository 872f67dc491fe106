package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi

// Stand-in for a kotlinx.coroutines type that the Stripe Terminal SDK copy names by a shortened name; it hands on to kotlinx.coroutines.
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface StateFlow<T> : kotlinx.coroutines.flow.StateFlow<T>
