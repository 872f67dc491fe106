// Stand-in for Kotlin's COROUTINE_SUSPENDED marker under the name R8 merged it into.
package at

object CoroutineState {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
