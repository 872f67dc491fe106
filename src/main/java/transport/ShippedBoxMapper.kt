/*
 * Converts each box fragment into a ShippedBox, keeping the box order. A missing tracking number
 * becomes "".
 */
package transport

import com.ralravio.tokyocatch.models.ShippedBox

object ShippedBoxMapper {
    fun toShippedBoxes(transporter: ShippedBoxTransporter): List<ShippedBox> {
        // Null won-prize entries are filtered out before the rest go through
        // PrizeMapper.toWonPrizes.
        return transporter.fragments.map { boxFragment ->
            ShippedBox(
                totalGrams = boxFragment.totalGrams,
                trackingNumber = boxFragment.trackingNumber ?: "",
                trackingUrl = boxFragment.trackingUrl,
                wonPrizes = PrizeMapper.toWonPrizes(
                    WonPrizeListTransporter(boxFragment.wonPrizes.filterNotNull().map { it.fragments.wonPrizeFragment })
                )
            )
        }
    }
}
