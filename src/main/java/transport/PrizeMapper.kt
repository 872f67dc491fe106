package transport

import com.ralravio.tokyocatch.models.Brand
import com.ralravio.tokyocatch.models.Category
import com.ralravio.tokyocatch.models.Prize
import com.ralravio.tokyocatch.models.WonPrize
import util.compareToNow

object PrizeMapper {

    fun toPrize(
        transporter: PrizeTransporter
    ): Prize {
        val fr = transporter.fragment
        return Prize(
            id = fr.id,
            title = fr.title,
            imageUrl = fr.imageUrl,
            shareImageUrl = fr.wonImageSharingUrl,
            labelStatus = when (fr.label?.offerTypeName()) {
                "LAST_CHANCE" -> LabelStatus.LastChance
                "NEW" -> LabelStatus.New
                else -> LabelStatus.None
            },
            description = fr.description,
            dimensions = fr.dimensions,
            gramsWeight = fr.weightInGrams,
            createdAt = fr.createdAt.toDate()!!.time,
            brand = fr.brand?.fragments?.brandFragment?.let { Brand(it.name) },
            tags = fr.categories?.mapNotNull { it?.fragments?.categoryFragment }
                ?.map { Category(it.id, it.title) } ?: emptyList(),

            trendiness = fr.trendiness,
        )
    }

    fun toWonPrizes(
        wonPrizeFragments: WonPrizeFragmentList,
    ): List<WonPrize> {

        return wonPrizeFragments.wonPrizes.map {
            WonPrize(
                id = it.id,
                createdAt = it.createdAt,
                expiresAt = it.expiresAt,
                expired = it.expiresAt.compareToNow() < 0,
                freeShippingEnabled = it.freeShippingEnabled,
                readyForCheckout = it.readyForCheckout,
                prize = toPrize(PrizeTransporter(it.prize.fragments.prizeFragment))
            )
        }
    }
}
