/*
 * Records LevelPlay rewarded video events on the shared RewardedAdState instance, so other code
 * can read ad availability, the last show error and which ad instance was opened, rewarded or
 * closed. Each callback writes one or two fields and nothing else. Fields are overwritten by each
 * new event, never cleared.
 */
package app.bridge

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener

/** Listener class for rewarded video. */
class RewardedVideoListener : LevelPlayRewardedVideoListener {
    override fun onAdAvailable(info: AdInfo?) {
        RewardedAdState.Holder.getInstance().isAvailable = true
    }

    override fun onAdUnavailable() {
        RewardedAdState.Holder.getInstance().isAvailable = false
    }

    override fun onAdOpened(info: AdInfo?) {
        // Missing info stores null.
        RewardedAdState.Holder.getInstance().openedInstanceId = info?.instanceId
    }

    override fun onAdShowFailed(e: IronSourceError?, info: AdInfo?) {
        // A missing error stores a null code.
        RewardedAdState.Holder.getInstance().error = e?.errorCode
    }

    /**
     * Clicks are not recorded.
     */
    override fun onAdClicked(placement: Placement?, info: AdInfo?) {
    }

    override fun onAdRewarded(placement: Placement?, info: AdInfo?) {
        // Missing info stores an empty string here, unlike the null stored on open and close.
        RewardedAdState.Holder.getInstance().rewardedInstanceId = info?.instanceId ?: ""
    }

    override fun onAdClosed(info: AdInfo?) {
        // Closing marks the ad unavailable until the next onAdAvailable.
        RewardedAdState.Holder.getInstance().isAvailable = false
        RewardedAdState.Holder.getInstance().closedInstanceId = info?.instanceId
    }
}
