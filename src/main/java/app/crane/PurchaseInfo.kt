/*
 * Runs when the game socket reports CONNECTED. It resets the retry count and clears loading. If
 * the socket had been marked as disconnected, it logs a reconnect and closes the game socket. It
 * then clears the flag, so a later connect skips that branch.
 */
package app.crane

import kotlinx.coroutines.CoroutineScope
import app.crane.state.Resource
import logging.ErrorLogger

internal class PurchaseInfo(
    private val viewModel: CraneViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.apply {
            socketRetryCount = 0
            loading.postValue(Resource(false))
            ErrorLogger.log("TC Checks --> Socket message: CONNECTED")
            if (socketDisconnected) {
                ErrorLogger.log("TC Checks --> Socket message: RE CONNECT SUBSCRIPTION")
                viewModel.closeGameSocket()
            }
            socketDisconnected = false
        }
    }
}
