package app.fragments

import p7.j_2

object GemPackThemeDecoder : (j_2) -> Any? {
    override fun invoke(reader: j_2): Any? {
        // Only typename is required; the four colours are nullable and read in FIELDS order 1 to
        // 4.
        return GemPackThemeFragment.FIELDS.let {
            GemPackThemeFragment(
                __typename = reader.h(it[0])!!,
                background = reader.h(it[1]),
                gemsBackground = reader.h(it[2]),
                priceBackground = reader.h(it[3]),
                priceText = reader.h(it[4])
            )
        }
    }
}
