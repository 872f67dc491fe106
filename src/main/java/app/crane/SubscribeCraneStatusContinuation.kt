/*
 * Subscribes to the user play log, routing its errors through a ConnectionErrorHandler.
 */
package app.crane

suspend fun CraneViewModel.subscribeCraneStatus() {
    subscriptionManager.subscribeToUserPlayLog(ConnectionErrorHandler(this))
}
