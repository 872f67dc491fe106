/*
 * No-argument callback that opens the image chooser for the profile edit screen. It first checks
 * the needed permissions. If all are granted, it resets the activity's picker, creates a temporary
 * camera file, builds a chooser intent for camera or gallery and launches it through the picker's
 * launcher. Otherwise it requests the permissions instead, and the chooser does not open on this
 * call.
 */
package com.ralravio.tokyocatch.composable.profile.edit

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import imagepicker.ResultCallback
import imagepicker.ImageCaptureIntents
import imagepicker.ImageFileUtils
import java.io.IOException

class LaunchPickerAction(
    private val activity: ProfileEditScreenActivity
) : () -> Unit {

    override fun invoke() {
        val imagePicker = activity
        val permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) else arrayOf(Manifest.permission.CAMERA)
        // Every listed permission must be granted (storage only before Android 10); with any
        // missing, nothing is launched on this call.
        val havePermission = permissions.all { permission ->
            ContextCompat.checkSelfPermission(imagePicker, permission) == PackageManager.PERMISSION_GRANTED
        }

        if (havePermission) {
            val picker = imagePicker.ichigoImagePicker

            with(picker) {
                reset()
                val launcher = picker.launcher
                val callback = ResultCallback(picker)
                try {
                    // If creating the temporary file throws IOException, the catch prints it and
                    // resets the picker, and no chooser is launched.
                    cameraFile = ImageFileUtils.createTempImageFile(picker.context)

                    picker.prepareCameraFile()
                    val camera = picker.title
                    val gallery = picker.mode
                    // cameraFile was assigned just above, which the non-null assertion relies on;
                    // its uri is given to the chooser as the camera output.
                    val intent = ImageCaptureIntents.createChooserIntent(imagePicker, camera, gallery, picker.cameraFile!!.uri, picker.allowMultiple)
                    // 34963 marks the launch as a chooser launch; the activity's result callback
                    // sends type 34963 to the branch that accepts either picked data or the camera
                    // file.
                    intent.putExtra("PICKER_ACTION_TYPE", 34963)
                    callback.invoke(34963)
                    launcher.launch(intent)

                } catch (e: IOException) {
                    e.printStackTrace()
                    picker.reset()
                }
            }
        } else {
            // Passes request code 7459; this branch only asks for permissions and launches
            // nothing.
            ActivityCompat.requestPermissions(
                imagePicker,
                permissions,
                7459
            )
        }

    }
}
