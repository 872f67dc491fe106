// Stand-in for Compose runtime's state and lazy-value helpers under the R8-merged name ah.v0_2:
// hands on to the real Compose runtime and Kotlin's lazy.
package ah

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object v0_2 {
    /** A mutable state holding [value]. */
    @JvmStatic
    fun <T> S(value: T): MutableState<T> = mutableStateOf(value)

    /** A synchronized lazy value. */
    @JvmStatic
    fun <T> P(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** A lazy value with the given thread-safety mode, numbered from 1. */
    @JvmStatic
    fun <T> O(mode: Int, initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.entries[mode - 1], initializer)
}
