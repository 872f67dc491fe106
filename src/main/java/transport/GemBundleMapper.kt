/*
 * Converts a gem pack fragment into a GemBundle, with separate Bill objects for the regular and
 * discounted prices. Both prices follow the same rule: "JPY" is removed from the formatted text
 * and the rest is trimmed, while formattedValue is copied unchanged. The theme is copied field by
 * field, and appStoreId is stored as playStoreId.
 */
package transport

import com.ralravio.tokyocatch.models.Bill
import com.ralravio.tokyocatch.models.GemBundle
import com.ralravio.tokyocatch.models.GemBundleTheme
import timber.log.Timber

object GemBundleMapper {
    fun toGemBundle(
        transporter: GemBundleTransporter,
    ): GemBundle {
        // A missing regular price fails the mapping through the !! below, while a missing discount
        // price just leaves discountedPrice null.
        val fragment = transporter.fragment

        return GemBundle(
            id = fragment.id,
            name = fragment.name,
            shortDescription = fragment.shortDescription,
            price = fragment.price.fragments.moneyFragment?.let {
                Bill(
                    formatted = try {
                        // replace removes every "JPY" anywhere in the text, so "1,200 JPY" becomes
                        // "1,200" and "JPY 500" becomes "500".
                        it.formatted
                            .replace("JPY", "")
                            .trim()
                    } catch (e: Exception) {
                        // If the stripping throws, the error is logged and the untouched formatted
                        // text is kept.
                        Timber.e(e)
                        it.formatted
                    },
                    formattedValue = it.formattedValue,
                )
            }!!,
            discountedPrice = fragment.discountedPrice?.fragments?.moneyFragment?.let {
                Bill(
                    formatted = try {
                        // Same stripping as the regular price, so a change to one should be made
                        // to the other.
                        it.formatted.replace("JPY", "").trim()
                    } catch (e: Exception) {
                        Timber.e(e)
                        it.formatted
                    },
                    formattedValue = it.formattedValue,
                )
            },
            currency = fragment.currency,
            gems = fragment.gems,
            promoted = fragment.promoted,
            theme = fragment.theme.fragments.gemPackThemeFragment.let {
                // The theme is always present here.
                GemBundleTheme(
                    background = it.background,
                    gemBackground = it.gemsBackground,
                    priceBackground = it.priceBackground,
                    priceText = it.priceText
                )
            },
            playStoreId = fragment.appStoreId,
        )
    }
}
