/*
 * Builds Prize models from prize fragments. toWonPrizes runs every won prize's nested prize
 * through toPrize, so both methods share the same label, date and category rules. CraneMapper and
 * ShippedBoxMapper also rely on toPrize.
 */
package transport

import com.ralravio.tokyocatch.models.Brand
import com.ralravio.tokyocatch.models.Category
import com.ralravio.tokyocatch.models.Prize
import com.ralravio.tokyocatch.models.WonPrize
import app.util.compareToNow
import app.util.toDate
import prize.PrizeStatusLabelNames

object PrizeMapper {

    fun toPrize(
        transporter: PrizeTransporter
    ): Prize {
        val fr = transporter.fragment
        // The !! on createdAt fails the whole mapping when toDate yields null.
        return Prize(
            id = fr.id,
            title = fr.title,
            imageUrl = fr.imageUrl,
            wonPrizeImageUrl = fr.wonImageSharingUrl,
            prizeStatusLabel = when (fr.label?.rawValue) {
                "LAST_CHANCE" -> PrizeStatusLabelNames.LAST_CHANCE
                "NEW" -> PrizeStatusLabelNames.NEW
                else -> PrizeStatusLabelNames.NONE
            },
            description = fr.description,
            dimensions = fr.dimensions,
            weightInGrams = fr.weightInGrams,
            createdAt = fr.createdAt.toDate()!!.time,
            brand = fr.brand?.fragments?.brandFragment?.let { Brand(it.name) },
            categories = fr.categories?.mapNotNull { it?.fragments?.categoryFragment }
                ?.map { Category(it.id, it.title) } ?: emptyList(),

            trendiness = fr.trendiness,
        )
    }

    fun toWonPrizes(
        wonPrizeFragments: WonPrizeListTransporter,
    ): List<WonPrize> {

        return wonPrizeFragments.fragments.map {
            // isExpired is computed once, when the prize is mapped, from a negative compareToNow
            // result on expiresAt. It does not change afterwards.
            WonPrize(
                id = it.id,
                createdAt = it.createdAt,
                expiresAt = it.expiresAt,
                isExpired = it.expiresAt.compareToNow() < 0,
                freeShippingEnabled = it.freeShippingEnabled,
                readyForCheckout = it.readyForCheckout,
                prize = toPrize(PrizeTransporter(it.prize.fragments.prizeFragment))
            )
        }
    }
}
