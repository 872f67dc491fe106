/*
 * Receives billing outcomes for the UI: errors, user-facing messages and updated users.
 */
package app.billing2

import app.model.ApiError
import com.ralravio.tokyocatch.models.User

interface BillingEventListener {
    fun onError(error: ApiError)
    fun onMessage(message: String)
    fun onUserUpdated(user: User)
}
