package app.bridge

import app.fragment.PrizeFragment
import transport.PrizeMapper
import app.mapper.WonPrizesTransporter
import com.ralravio.tokyocatch.models.WonPrize

class PrizesCallback(val onSuccess: (List<WonPrize>) -> Unit) :
    Function1<List<PrizeFragment?>, Unit> {
    /**
     * Null fragments are passed through; WonPrizesTransporter and PrizeMapper receive the list as
     * given.
     */
    override fun invoke(fragments: List<PrizeFragment?>) {
        val transporter = WonPrizesTransporter(fragments)
        onSuccess(PrizeMapper.toWonPrizes(transporter))
    }
}
