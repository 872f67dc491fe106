/*
 * Asks IronSource to show a rewarded video, then calls adRewardState on the view model as soon as
 * that call returns.
 */
package app.elralin

import app.elralin.viewmodel.ElraLinViewModel
import com.ironsource.mediationsdk.IronSource

class ShowRewardedVideoAndRefreshAction(private val viewModel: ElraLinViewModel) :
    () -> Unit {
    override fun invoke() {
        IronSource.showRewardedVideo()
        viewModel.apply {
            adRewardState()
        }
    }
}
