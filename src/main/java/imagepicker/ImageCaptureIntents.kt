package imagepicker

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore

import java.io.IOException

/**
 * Any chooserType other than 1 or 0 behaves like this GET_CONTENT type.
 */
const val CHOOSER_TYPE_GET_CONTENT = 2

const val CHOOSER_TYPE_PICK = 1

/**
 * Object helps to create intents related to
 * the image picker.
 */
internal object ImageCaptureIntents {

    /**
     * Used to create Capture (from camera) and Pick (from external apps)
     * intents all together.
     *
     * @param activity                 Calling activity.
     * @param chooserTitle             Chooser dialog title.
     * @param chooserType              Chooser dialog type (get content, pick intent etc.).
     * @param cameraFileUri            Camera file uri.
     * @param allowMultipleSelections Allow selecting multiple images.
     * @return The created "Chooser" intent.
     */
    @Throws(IOException::class)
    fun createChooserIntent(
        activity: Activity,
        chooserTitle: String,
        chooserType: Int,
        cameraFileUri: Uri,
        allowMultipleSelections: Boolean
    ): Intent {
        val allIntents: MutableList<Intent> = ArrayList()

        // create intent for taking picture with camera.
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // One explicit intent is built per installed camera activity, so the chooser lists each
        // camera separately.
        val listCam = activity
            .packageManager
            .queryIntentActivities(captureIntent, 0)

        listCam.forEach { res ->
            val packageName: String = res.activityInfo.packageName
            val intent = Intent(captureIntent)
            intent.component =
                ComponentName(res.activityInfo.packageName, res.activityInfo.name)
            intent.setPackage(packageName)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraFileUri)
            val resInfoList: List<ResolveInfo> =
                activity.packageManager.queryIntentActivities(
                    intent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )
            resInfoList.forEach { resolveInfo ->
                val applicationPackageName = resolveInfo.activityInfo.packageName
                // Each camera app needs read and write access to the FileProvider uri to save the
                // photo into it; without the grant the capture fails.
                activity.grantUriPermission(
                    applicationPackageName,
                    cameraFileUri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
            allIntents.add(intent)
        }

        // Creating chooser intent depending on the argument.
        if (chooserType == 0) {
            // Zero is rejected with an exception before any pick intent is built.
            throw NullPointerException()
        }
        val pickIntent: Intent

        when (chooserType) {
            CHOOSER_TYPE_PICK -> {
                pickIntent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                // EXTRA_ALLOW_MULTIPLE is only a request; the receiving app may ignore it.
                pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultipleSelections)
            }
            else -> {
                pickIntent = Intent(Intent.ACTION_GET_CONTENT)
                pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultipleSelections)
                pickIntent.type = "image/*"
            }
        }

        // Camera intents are added as extra initial entries beside the pick or get-content target.
        return Intent.createChooser(pickIntent, chooserTitle).apply {
            putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toTypedArray<Parcelable>())
        }
    }
}
