/*
 * Routes an API error either to the connection-aborted signal or to the view model's error
 * message.
 */
package app.crane

import app.crane.state.Resource
import app.model.ApiError

class ConnectionErrorHandler(private val parent: CraneViewModel) : (ApiError) -> Unit {
    override fun invoke(it: ApiError) {
        // The match is case-sensitive because ignoreCase is false, so "Connection abort" goes to
        // the else branch.
        if (it.errorMessage.contains("connection abort", false)) {
            parent.connectionAborted.postValue(Resource(Unit))
        } else {
            parent.errorMessage.value = Resource(it.errorMessage)
        }
    }
}
