package app.repositories

import app.model.ApiError
import app.profile.edit.UpdateProfilePictureErrorCallback

/**
 * Same as ErrorForwarder, but for the profile picture error callback; null drops the error.
 */
class UpdateErrorForwarder(
    private val errorCallback: UpdateProfilePictureErrorCallback?
) : (ApiError) -> Unit {
    override fun invoke(error: ApiError) {
        errorCallback?.invoke(error)
    }
}
