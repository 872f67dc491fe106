package app.fragments

import com.apollographql.apollo.api.ResponseField
import p7.j_2

/**
 * A box carries its prizes, weight and optional tracking; only the tracking fields may be null.
 */
data class BoxFragment(
    val __typename: String,
    val wonPrizes: List<WonPrize?>,
    val totalGrams: Double,
    val trackingNumber: String?,
    val trackingUrl: String?,
) {
    companion object {
        /**
         * The parse indexes into this array by position, so reordering these entries breaks the
         * mapper.
         */
        val FIELDS = arrayOf(
            ResponseField.b_2.h("__typename", "__typename", false),
            ResponseField.b_2.f("wonPrizes", "wonPrizes", null, false),
            ResponseField.b_2.c("totalGrams", "totalGrams"),
            ResponseField.b_2.h("trackingNumber", "trackingNumber", true),
            ResponseField.b_2.h("trackingUrl", "trackingUrl", true)
        )
    }

    object BoxFragmentMapper {
        /**
         * Required fields use !! and throw when missing; the list itself is required but its
         * elements may be null.
         */
        fun parse(reader: j_2): BoxFragment {
            return BoxFragment(
                __typename = reader.h(FIELDS[0])!!,
                wonPrizes = reader.c(FIELDS[1], WonPrizeMapper)!!,
                totalGrams = reader.a(FIELDS[2])!!,
                trackingNumber = reader.h(FIELDS[3]),
                trackingUrl = reader.h(FIELDS[4]),
            )
        }

        /**
         * Adapts one list element to WonPrizeDecoder, returning null for a null element.
         */
        object WonPrizeMapper : (j_2.a_2) -> WonPrize? {

            override fun invoke(reader: j_2.a_2): WonPrize? {
                return reader.a(WonPrizeDecoder)
            }
        }
    }

    data class WonPrize(
        val __typename: String,
        val fragments: Fragments,
    ) {
        companion object {
            /**
             * Both entries are typename; index 0 fills the typename and the fragment read uses its
             * own FIELDS.
             */
            val FIELDS = arrayOf(
                ResponseField.b_2.h("__typename", "__typename", false),
                ResponseField.b_2.h("__typename", "__typename", false)
            )
        }

        data class Fragments(
            val wonPrizeFragment: WonPrizeFragment,
        ) {
            companion object {
                /**
                 * A single fragment spread keyed on typename, non-null.
                 */
                val FIELDS = arrayOf(
                    ResponseField(10, "__typename", "__typename", emptyMap(), false, emptyList())
                )
            }
        }
    }
}
