package transport

import com.ralravio.tokyocatch.models.Bill
import com.ralravio.tokyocatch.models.GemBundle
import com.ralravio.tokyocatch.models.GemBundleTheme
import t10.a_2

object GemBundleMapper {
    fun toGemBundle(
        transporter: GemBundleTransporter,
    ): GemBundle {
        // A missing regular price fails the mapping through the !! below, while a missing discount
        // price just leaves discountPrice null.
        val fragment = transporter.fragment

        return GemBundle(
            id = fragment.id,
            name = fragment.name,
            shortDescription = fragment.shortDescription,
            price = fragment.price.fragments.moneyFragment?.let {
                Bill(
                    currency = try {
                        // Strips the "JPY" text from the formatted amount and trims the space left
                        // behind; on any exception the raw formatted text is kept and the error
                        // logged.
                        it.formatted
                            .replace("JPY", "")
                            .trim()
                    } catch (e: Exception) {
                        a_2.a.e(e)
                        it.formatted
                    },
                    amount = it.formattedValue,
                )
            }!!,
            discountPrice = fragment.discountedPrice?.fragments?.moneyFragment?.let {
                Bill(
                    currency = try {
                        it.formatted.replace("JPY", "").trim()
                    } catch (e: Exception) {
                        a_2.a.e(e)
                        it.formatted
                    },
                    amount = it.formattedValue,
                )
            },
            currency = fragment.currency,
            gems = fragment.gems,
            promoted = fragment.promoted,
            theme = fragment.theme.fragments.gemPackThemeFragment.let {
                // The theme is always present here; its priceText becomes priceTextColor.
                GemBundleTheme(
                    background = it.background,
                    gemsBackground = it.gemsBackground,
                    priceBackground = it.priceBackground,
                    priceTextColor = it.priceText
                )
            },
            playStoreId = fragment.appStoreId,
        )
    }
}
