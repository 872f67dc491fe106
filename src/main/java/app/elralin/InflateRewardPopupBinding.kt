/*
 * Wraps RedeemDialogBaseBinding.inflate as a function value, passing the inflater, parent and
 * attach flag straight through.
 */
package app.elralin

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.RedeemDialogBaseBinding

object InflateRewardPopupBinding : (LayoutInflater, ViewGroup?, Boolean) -> RedeemDialogBaseBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, boolVal:Boolean): RedeemDialogBaseBinding {
        return RedeemDialogBaseBinding.inflate(inflater, group, boolVal)
    }
}
