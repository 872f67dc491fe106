/*
 * Converts a received list of won-prize fragments into WonPrize models by wrapping it in a
 * WonPrizeListTransporter and running PrizeMapper, then delivers the whole result to onSuccess in
 * a single call.
 */
package app.bridge

import app.fragments.WonPrizeFragment
import transport.PrizeMapper
import transport.WonPrizeListTransporter
import com.ralravio.tokyocatch.models.WonPrize

class PrizesCallback(val onSuccess: (List<WonPrize>) -> Unit) :
    Function1<List<WonPrizeFragment>, Unit> {
    /**
     * WonPrizeListTransporter and PrizeMapper receive the list as given.
     */
    override fun invoke(fragments: List<WonPrizeFragment>) {
        val transporter = WonPrizeListTransporter(fragments)
        onSuccess(PrizeMapper.toWonPrizes(transporter))
    }
}
