/*
 * Reads a GemPackThemeFragment by position in its FIELDS. Only the __typename at index 0 is forced
 * with !!, so a null there throws. The four remaining strings may come back null and are passed
 * through as is.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object GemPackThemeDecoder : (ResponseReader) -> GemPackThemeFragment {
    override fun invoke(reader: ResponseReader): GemPackThemeFragment {
        return GemPackThemeFragment.FIELDS.let {
            GemPackThemeFragment(
                __typename = reader.readString(it[0])!!,
                background = reader.readString(it[1]),
                gemsBackground = reader.readString(it[2]),
                priceBackground = reader.readString(it[3]),
                priceText = reader.readString(it[4])
            )
        }
    }
}
