/*
 * Handles a picked image and sets it as the profile picture. It uses only the first media file.
 * For camera images it reads the EXIF orientation, and if the image is rotated it rewrites the
 * file upright as a JPEG at quality 100, in place. The file is then decoded again and passed with
 * its media entry to the activity's view model. Non-camera sources skip the rotation step.
 */
package com.ralravio.tokyocatch.composable.profile.edit

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import com.ichigo.image_picker.data.MediaFile
import exif.ExifReader
import app.media.MediaSource
import java.io.FileOutputStream

class ProfileImageHandler(private val activity: ProfileEditScreenActivity) {
    fun processPickedImages(
        imageFiles: Array<MediaFile>,
        source: MediaSource
    ) {
        // An empty array throws here. Any files after the first are ignored.
        val imageFile = imageFiles[0]

        if (source == MediaSource.CAMERA_IMAGE) { // extra rotation handling for camera images.
            val rotation = ExifReader(imageFile.file.absolutePath)
                .getOrientation(ExifInterface.ORIENTATION_UNDEFINED)
                .run {
                    // Only the three rotate tags map to degrees. Every other value, including the
                    // undefined default, gives 0 and leaves the file untouched.
                    when (this) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> 90
                        ExifInterface.ORIENTATION_ROTATE_180 -> 180
                        ExifInterface.ORIENTATION_ROTATE_270 -> 270
                        else -> 0
                    }
                }
            if (rotation != 0) {
                val oldBitmap = BitmapFactory.decodeFile(imageFile.file.absolutePath)
                val matrix = Matrix().apply { postRotate(rotation.toFloat()) }
                // The matrix turns the whole bitmap, so 90 or 270 swaps its sides; for example,
                // 4000x3000 becomes 3000x4000.
                val newBitmap = Bitmap.createBitmap(oldBitmap, 0, 0, oldBitmap.width, oldBitmap.height, matrix, true)
                oldBitmap.recycle()
                var out: FileOutputStream? = null
                try {
                    out = FileOutputStream(imageFile.file)
                    newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                } catch (error: Exception) {
                    // write errors are ignored; the picked file is used as it is
                } finally {
                    newBitmap.recycle()
                    out?.close()
                }
            }
        }

        // The file is decoded after any rewrite, so a successful write means the view model gets
        // the upright pixels.
        activity.viewModel.updateProfilePicture(
            BitmapFactory.decodeFile(imageFile.file.path),
            imageFile
        )
    }
}
