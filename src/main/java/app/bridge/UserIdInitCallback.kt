package app.bridge

import com.ironsource.mediationsdk.IronSource

class UserIdInitCallback(
    private val host: AppEnvironment,
) : nh.b_2 {

    /**
     * The user id is set before init so the SDK starts with it attached.
     */
    override fun onSuccess(data: Any?) {
        val uid = data as f.d_2?
        IronSource.setUserId(uid?.a())
        IronSource.init(host.context, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.REWARDED_VIDEO)
    }

    override fun onFailure(t: Throwable) {
        // On failure an empty id is set so the ad SDK still initialises.
        IronSource.setUserId("")
        IronSource.init(host.context, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.REWARDED_VIDEO)
    }
}
