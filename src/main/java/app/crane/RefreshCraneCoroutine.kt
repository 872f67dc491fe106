/*
 * A suspend block that only calls initCrane on the view model and ignores the scope it runs in.
 */
package app.crane

import kotlinx.coroutines.CoroutineScope

internal class RefreshCraneCoroutine(
    private val viewModel: CraneViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.initCrane()
    }
}
