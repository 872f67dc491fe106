/*
 * Carries the theme strings that GemPackThemeDecoder reads by FIELDS position. Index 0 is the
 * required __typename, and indexes 1 to 4 are optional to match the nullable properties, so both
 * sides must keep the same order.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField

data class GemPackThemeFragment(
    val __typename: String,
    val background: String?,
    val gemsBackground: String?,
    val priceBackground: String?,
    val priceText: String?,
) {
    companion object {
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("background", "background", null, true, null),
            ResponseField.forString("gemsBackground", "gemsBackground", null, true, null),
            ResponseField.forString("priceBackground", "priceBackground", null, true, null),
            ResponseField.forString("priceText", "priceText", null, true, null)
        )
    }
}
