package app.maintenance

import com.ralravio.tokyocatch.TokyoCatchApplication
import com.clevertap.android.sdk.CleverTapAPI

/**
 * Passes each new FCM token to the analytics push-token store under the FCM provider.
 */
class FcmTokenCallback(private val application: TokyoCatchApplication) : (String) -> Unit {
    override fun invoke(token: String) {
        CleverTapAPI.getDefaultInstance(application)?.pushFcmRegistrationId(token, true)
    }
}
