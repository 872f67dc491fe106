/*
 * A single shared function object that asks IronSource to play a rewarded video.
 */
package app.elralin

import com.ironsource.mediationsdk.IronSource

object ShowRewardedVideoAction : () -> Unit {
    override fun invoke() = IronSource.showRewardedVideo()
}
