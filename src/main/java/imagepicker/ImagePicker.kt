package imagepicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import app.media.MediaSource
import com.ichigo.image_picker.data.MediaFile
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.composable.profile.edit.ProfileEditScreenActivity
import com.ralravio.tokyocatch.composable.profile.edit.ProfileImageHandler
import timber.log.Timber
import java.io.IOException

/**
 * The profile picture picker: opens a chooser offering the camera apps and the gallery (through
 * [launcher]), and turns the result into picked image files for a [ProfileImageHandler]. The
 * camera writes into [cameraFile], a temporary file made before the chooser opens; [actionType]
 * remembers which kind of pick is under way (34961..34965).
 */
class ImagePicker private constructor(
    val context: Context,
    val launcher: ActivityResultLauncher<Intent>,
    /** Title of the chooser dialog. */
    val title: String,
    /** Chooser type: [CHOOSER_TYPE_PICK] or [CHOOSER_TYPE_GET_CONTENT]. */
    val mode: Int,
    val allowMultiple: Boolean
) {

    /** The pick under way; 0 when none. */
    var actionType: Int = 0

    /** The file the camera writes to, while a pick that may use the camera is under way. */
    var cameraFile: MediaFile? = null

    /** State kept for the pick under way (the camera file under [LAST_CAMERA_FILE_KEY]). */
    val savedState = SavedState()

    /** Holder of the picker's state bundle. */
    class SavedState {
        // A fresh Bundle made for each picker, living only as long as the picker object does.
        private val bundle = Bundle()

        fun readBundle(): Bundle = bundle
    }

    /**
     * The only way to create a picker: the title comes from resources, with the GET_CONTENT
     * chooser and single selection.
     */
    class Builder(private val activity: Activity, private val launcher: ActivityResultLauncher<Intent>) {
        fun build(): ImagePicker = ImagePicker(
            activity,
            launcher,
            activity.getString(R.string.image_picker_title),
            CHOOSER_TYPE_GET_CONTENT,
            false
        )
    }

    /** Forgets the pick under way (the camera file itself is left alone). */
    fun reset() {
        // All three pieces of state are cleared together, so a later result cannot be matched to a
        // pick that has already finished.
        actionType = 0
        cameraFile = null
        savedState.readBundle().clear()
    }

    /** Records the camera file, so a result that arrives after the activity was rebuilt finds it. */
    fun prepareCameraFile() {
        // Stores whatever cameraFile holds at the time; if it is still null, null is stored under
        // the key.
        savedState.readBundle().putParcelable(LAST_CAMERA_FILE_KEY, cameraFile)
    }

    /** Deletes the unused camera file. */
    fun discardCameraFile() {
        // With no camera file, nothing is deleted and only the field and the key are cleared.
        cameraFile?.file?.delete()
        cameraFile = null
        savedState.readBundle().remove(LAST_CAMERA_FILE_KEY)
    }

    /**
     * A pick from the gallery or a documents app: every picked image (one, or several in the
     * clip data) is copied into the cache and handed to [handler].
     */
    fun handlePickedData(data: Intent, activity: ProfileEditScreenActivity, handler: ProfileImageHandler) {
        // Multiple picks arrive in clipData and a single pick in data. clipData is checked first,
        // so when both are set, data is ignored.
        val uris = ArrayList<Uri>()
        val clipData = data.clipData
        if (clipData != null) {
            for (index in 0 until clipData.itemCount) {
                // Items without a URI are skipped.
                clipData.getItemAt(index).uri?.let { uris.add(it) }
            }
        } else {
            data.data?.let { uris.add(it) }
        }
        try {
            // Every URI is copied into the cache before any file is handed on. If one copy throws,
            // no file from this pick reaches the handler.
            val files = uris.map { uri -> MediaFile(uri, ImageFileUtils.copyUriToCache(activity, uri)) }
            // When no URIs came back, the handler is not called at all.
            if (files.isNotEmpty()) {
                handler.processPickedImages(files.toTypedArray(), MediaSource.GALLERY)
            }
        } catch (e: IOException) {
            // A read failure is only logged; nothing from here tells the user.
            Timber.e(e, "Picked image could not be read")
        }
        // Runs after both success and an IOException, so the picker is ready for the next pick.
        reset()
    }

    /** A photo taken with the camera: hands [cameraFile] to [handler]. */
    fun handleCameraFile(activity: Activity, handler: ProfileImageHandler) {
        // Without a camera file there is nothing to hand on, and the state is left unchanged.
        val file = cameraFile ?: return
        // Removes read and write access to the file's URI now that the photo is back.
        activity.revokeUriPermission(
            file.uri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )
        // The file is handed over as it is; unlike gallery picks, it is not copied into the cache.
        handler.processPickedImages(arrayOf(file), MediaSource.CAMERA_IMAGE)
        reset()
    }

    companion object {
        /**
         * The bundle key for the camera file, shared by prepareCameraFile and discardCameraFile.
         */
        const val LAST_CAMERA_FILE_KEY = "last-camera-file-key"
    }
}

/** Records which kind of pick the picker is starting (34961..34965). */
class ResultCallback(private val picker: ImagePicker) : (Int) -> Unit {
    /**
     * Only records the kind; it opens nothing and resets nothing.
     */
    override fun invoke(actionType: Int) {
        picker.actionType = actionType
    }
}
