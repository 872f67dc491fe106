// Stand-in for Kotlin's intercepted() under the name R8 merged it into: hands on.
package l1

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

object ContinuationUtils {
    @JvmStatic
    fun intercepted(continuation: Continuation<Any?>): Any = continuation.intercepted()
}
