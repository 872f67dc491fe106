package app.repositories

import app.model.ApiError
import app.profile.edit.SaveProfileErrorCallback

/**
 * Lets a nullable save-profile error callback stand as a non-null error handler.
 */
class ErrorForwarder(
    private val errorCallback: SaveProfileErrorCallback?
) : (ApiError) -> Unit {
    override fun invoke(error: ApiError) {
        errorCallback?.invoke(error)
    }
}
