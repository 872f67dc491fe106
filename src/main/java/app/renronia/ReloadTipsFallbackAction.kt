/*
 * Callback that calls reLoadTip on the activity, the same as ReloadTipsAction.
 */
package app.renronia

import com.ralravio.tokyocatch.screens.TipAndTricksActivity

class ReloadTipsFallbackAction(private val activity: TipAndTricksActivity) : () -> Unit {
    override fun invoke() {
        activity.reLoadTip()
    }
}
