// Stand-in for kotlinx.coroutines' ensureActive under the name R8 merged it into: hands on.
package aw

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

object ContextChecks {
    @JvmStatic
    fun ensureActive(context: CoroutineContext) {
        context.ensureActive()
    }
}
