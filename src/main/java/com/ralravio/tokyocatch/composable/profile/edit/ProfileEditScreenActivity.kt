/*
 * Hosts the profile edit screen. It reads the user and an address-only flag from the intent into
 * the view model, connects view-model event streams to toast and dismiss observers, and shows
 * ProfileEditScreen with the picker and finish actions. Images come through an ImagePicker built
 * in onCreate around an activity-result launcher. The launcher's callback works out the picker
 * action type and hands returned data or the camera file to a ProfileImageHandler. The
 * address-only flag also picks the enter and exit animations.
 */
package com.ralravio.tokyocatch.composable.profile.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.compose.setContent
import androidx.lifecycle.Observer
import com.ichigo.image_picker.data.MediaFile
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.models.User
import app.profile.edit.DismissOnSuccessObserver
import app.profile.edit.EditProfileViewModel
import app.profile.edit.ShowErrorToastObserver
import app.profile.edit.ShowInvalidPhoneToast
import errors.ImagePickerException
import imagepicker.ImagePicker
import logging.ErrorLogger
import app.media.MediaSource
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.bridge.CleverTapManager
import tracking.TrackingService
import app.crane.state.setupTransparentStatusBar

class ProfileEditScreenActivity : androidx.appcompat.app.AppCompatActivity() {

    companion object {
        const val NO_ARG = 0
    }

    private val tracker: TrackingService by inject()
    private val analytics: CleverTapManager by inject()
    val viewModel: EditProfileViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        setupTransparentStatusBar(this)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // From Android 13 the typed getParcelableExtra is used, and older versions use the
        // deprecated untyped one; either gives null when the extra is missing.
        val user = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("user", User::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("user")
        }

        viewModel.user = user
        // Defaults to false when the extra is absent; this flag selects the transition animations
        // in onStart and on back.
        viewModel.useAddress = intent.getBooleanExtra("edit_shipping_address_only", false)
        // pickerLauncher is already registered here because property initializers run at
        // construction, before onCreate, which registerForActivityResult requires.
        ichigoImagePicker = ImagePicker.Builder(this, pickerLauncher).build()

        viewModel.prepareCountryAndStates()

        viewModel.setTrackerState(tracker.currentState())
        viewModel.stringEvents.observe(this, Observer(ShowErrorToastObserver(this)))
        viewModel.errorEvents.observe(this, Observer(ShowInvalidPhoneToast(this)))
        viewModel.booleanEvents.observe(this, Observer(DismissOnSuccessObserver(this)))
        CleverTapManager.pushEventNamed(analytics, "edit_account")

        // Back returns RESULT_OK with the original intent and closes the screen, playing the
        // reverse of the entry animation chosen in onStart.
        onBackPressedDispatcher.addCallback {
            this@ProfileEditScreenActivity.setResult(Activity.RESULT_OK, intent)
            finish()
            if (viewModel.useAddress) {
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            } else {
                overridePendingTransition(R.anim.stay, R.anim.slide_to_bottom)
            }
        }

        setContent {
            ProfileEditScreen(
                viewModel,
                LaunchPickerAction(this),
                FinishActivityAction(this)
            )
        }
    }

    /**
     * Handles every picker result. The action type comes from the PICKER_ACTION_TYPE extra of the
     * returned data. When there is no data or no extra, the value is 0 and the picker's own
     * actionType is used instead, so a cancelled launch with no data still reaches the right
     * branch.
     */
    private var pickerLauncher = this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        var type = result.data?.getIntExtra("PICKER_ACTION_TYPE", 0) ?: 0
        if (type == 0) {
            type = ichigoImagePicker.actionType
        }

        val imagePicker = ichigoImagePicker
        val activity = this@ProfileEditScreenActivity
        val resultCode = result.resultCode
        val file = result.data
        val handler = ProfileImageHandler(activity)
        val source = MediaSource.CAMERA_VIDEO

        // Only results of the picker's own action types are handled
        if (type in 34961..34965) {
            // Restores the camera file from the picker's saved state only when the picker holds
            // none, so the camera branches below still find it.
            val bundle = imagePicker.savedState.readBundle()
            imagePicker.cameraFile = imagePicker.cameraFile ?: bundle.getParcelable<MediaFile>("last-camera-file-key")
            if (resultCode == Activity.RESULT_OK) {
                // 34961 and 34962 both hand the returned intent to handlePickedData; without
                // returned data they do nothing.
                if (type == 34961 && file != null) {
                    imagePicker.handlePickedData(file, activity, handler)
                } else if (type == 34962 && file != null) {
                    imagePicker.handlePickedData(file, activity, handler)
                } else if (type == 34963) {
                    ErrorLogger.debug("File returned from chooser")
                    // A chooser result counts as a gallery pick when it carries a data uri or clip
                    // data, and the unused camera file is then discarded; otherwise the camera
                    // file, if set, is handled as the captured photo.
                    if (file != null && !(file.data == null && file.clipData == null)
                        && (file.data != null || file.clipData != null)
                    ) {
                        imagePicker.handlePickedData(file, activity, handler)
                        imagePicker.discardCameraFile()
                    } else if (imagePicker.cameraFile != null) {
                        imagePicker.handleCameraFile(activity, handler)
                    }
                } else if (type == 34964) {
                    // 34964 always handles the camera file and ignores any returned data.
                    imagePicker.handleCameraFile(activity, handler)
                } else if (type == 34965) {
                    ErrorLogger.debug("Video returned from camera")
                    val cameraFile = imagePicker.cameraFile
                    if (cameraFile != null) {
                        try {
                            val uriString = cameraFile.uri.toString()
                            if (uriString.isEmpty()) {
                                activity.revokeUriPermission(
                                    cameraFile.uri,
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                )
                            }
                            // The camera file is passed as a one-element array tagged
                            // CAMERA_VIDEO; any failure is printed and logged as
                            // ImagePickerException instead of being thrown.
                            handler.processPickedImages(listOf(cameraFile).toTypedArray(), source)
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            ErrorLogger.error(ImagePickerException(e))
                        }
                    }
                    // Reset runs after every video result, whether or not handling succeeded.
                    imagePicker.reset()
                }
            } else {
                // A cancelled or failed result discards the pending camera file, whatever the
                // action type.
                imagePicker.discardCameraFile()
            }
        }
    }

    /**
     * Assigned in onCreate; the result callback reads it, and results arrive only after onCreate
     * has run.
     */
    lateinit var ichigoImagePicker: ImagePicker

    /**
     * Sets the entry animation each time the activity starts: a side slide for address-only
     * editing, a slide up from the bottom otherwise.
     */
    override fun onStart() {
        super.onStart()
        if (viewModel.useAddress) {
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        } else {
            overridePendingTransition(R.anim.slide_from_bottom, R.anim.stay)
        }
    }
}
