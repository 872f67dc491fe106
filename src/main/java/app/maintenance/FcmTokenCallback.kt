/*
 * Passes each new push token to the application's analytics; the token is dropped while analytics
 * has no value.
 */
package app.maintenance

import com.ralravio.tokyocatch.TokyoCatchApplication

class FcmTokenCallback(private val application: TokyoCatchApplication) : (String) -> Unit {
    override fun invoke(token: String) {
        application.analytics.value?.pushFcmRegistrationId(token, true)
    }
}
