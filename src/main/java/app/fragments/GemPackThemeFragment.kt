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
        /**
         * Positional order must match the reads in GemPackThemeDecoder, which index 0 to 4.
         */
        val FIELDS = arrayOf(
            ResponseField.b_2.h("__typename", "__typename", false),
            ResponseField.b_2.h("background", "background", true),
            ResponseField.b_2.h("gemsBackground", "gemsBackground", true),
            ResponseField.b_2.h("priceBackground", "priceBackground", true),
            ResponseField.b_2.h("priceText", "priceText", true)
        )
    }
}
