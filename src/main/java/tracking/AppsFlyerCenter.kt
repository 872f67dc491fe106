/*
 * Sets AppsFlyer's user identity first, then logs one in-app event. The event's parameters carry
 * the sign-up method and, when known, the user id.
 */
package tracking

import android.content.Context
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AppsFlyerLib

/**
 * Sends the app's account events (sign-up, completed registration) to AppsFlyer. The user id,
 * when given, becomes AppsFlyer's customer user id; the e-mail is registered as the user's
 * address; [eventValue] tells how the user signed up (email, google, facebook).
 */
class AppsFlyerCenter {

    fun trackEvent(
        context: Context,
        afUserId: String? = null,
        eventName: String,
        eventValue: String,
        afUserEmail: String? = null
    ) {
        val appsFlyer = AppsFlyerLib.getInstance()
        // A null id or e-mail skips its setter.
        if (afUserId != null) appsFlyer.setCustomerUserId(afUserId)
        if (afUserEmail != null) appsFlyer.setUserEmails(afUserEmail)
        // For example, an e-mail sign-up with an id sends the registration method "email" plus the
        // customer user id.
        val values = HashMap<String, Any>()
        values[AFInAppEventParameterName.REGISTRATION_METHOD] = eventValue
        if (afUserId != null) values[AFInAppEventParameterName.CUSTOMER_USER_ID] = afUserId
        appsFlyer.logEvent(context, eventName, values)
    }
}
