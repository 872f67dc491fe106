/*
 * Sets the IronSource user id from an advertising id lookup and then initialises IronSource for
 * rewarded video. Initialisation runs whether the lookup succeeds or fails.
 */
package app.bridge

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.common.util.concurrent.FutureCallback
import com.ironsource.mediationsdk.IronSource

class UserIdInitCallback(
    private val host: AppEnvironment,
) : FutureCallback<Any?> {

    override fun onSuccess(data: Any?) {
        // Null data gives a null id; data of another type throws ClassCastException.
        val uid = data as AdvertisingIdClient.Info?
        IronSource.setUserId(uid?.id)
        IronSource.init(host.context, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.REWARDED_VIDEO)
    }

    override fun onFailure(t: Throwable) {
        // On failure the user id is an empty string, and initialisation still proceeds.
        IronSource.setUserId("")
        IronSource.init(host.context, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.REWARDED_VIDEO)
    }
}
