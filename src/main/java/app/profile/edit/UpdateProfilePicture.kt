/*
 * Encodes a bitmap as a Base64 JPEG and uploads it as the profile picture, storing the returned
 * user and posting its avatar URL, or posting the error message on failure.
 */
package app.profile.edit

import android.graphics.Bitmap
import android.util.Base64
import android.webkit.MimeTypeMap
import app.crane.state.Resource
import app.repositories.UpdateErrorForwarder
import app.repositories.UpdateProfilePictureCallback
import com.ichigo.image_picker.data.MediaFile
import java.io.ByteArrayOutputStream

internal suspend fun EditProfileViewModel.uploadProfilePicture(
    bitmap: Bitmap,
    mediaFile: MediaFile
) {
    val outputStream = ByteArrayOutputStream()
    // Quality 50 of 100 trades image fidelity for a smaller upload.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream)
    val imageBytes: ByteArray = outputStream.toByteArray()
    val imageString = Base64.encodeToString(imageBytes, Base64.DEFAULT)

    if (imageString != null) {
        userRepository.userInfoServices.uploadImage(
            MimeTypeMap.getFileExtensionFromUrl(mediaFile.file.path)?.let {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)
            } ?: "img/jpeg",
            imageString,
            UpdateProfilePictureCallback(userRepository) {
                user = it
                cityName.postValue(it.avatarUrl)
            },
            UpdateErrorForwarder {
                stringEvents.postValue(Resource(it.errorMessage))
            }
        )
    }
}
