/*
 * Holds a box of won prizes read from a GraphQL response. FIELDS lists the response keys in the
 * order the mapper reads them, and BoxFragmentMapper.parse builds the box from them. Each
 * wonPrizes list element goes to WonPrizeMapper, which reads it as a nested object through
 * WonPrizeDecoder. Fields declared non-optional are forced with !!, so a null in any of them
 * throws instead of yielding a partial box.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

data class BoxFragment(
    val __typename: String,
    val wonPrizes: List<WonPrize?>,
    val totalGrams: Double,
    val trackingNumber: String?,
    val trackingUrl: String?,
) {
    companion object {
        /**
         * Indexes 0 to 4 match the reads in parse. The fourth argument marks trackingNumber and
         * trackingUrl as optional, and they are the only two fields read without !!.
         */
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forList("wonPrizes", "wonPrizes", null, false, null),
            ResponseField.forDouble("totalGrams", "totalGrams", null, false, null),
            ResponseField.forString("trackingNumber", "trackingNumber", null, true, null),
            ResponseField.forString("trackingUrl", "trackingUrl", null, true, null)
        )
    }

    object BoxFragmentMapper {
        fun parse(reader: ResponseReader): BoxFragment {
            return BoxFragment(
                __typename = reader.readString(FIELDS[0])!!,
                wonPrizes = reader.readList(FIELDS[1], WonPrizeMapper)!!,
                totalGrams = reader.readDouble(FIELDS[2])!!,
                trackingNumber = reader.readString(FIELDS[3]),
                trackingUrl = reader.readString(FIELDS[4]),
            )
        }

        /**
         * Adapts one wonPrizes list item to WonPrizeDecoder so that readList can map every
         * element.
         */
        object WonPrizeMapper : (ResponseReader.ListItemReader) -> WonPrize {

            override fun invoke(reader: ResponseReader.ListItemReader): WonPrize {
                return reader.readObject(WonPrizeDecoder)
            }
        }
    }

    data class WonPrize(
        val __typename: String,
        val fragments: Fragments,
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        data class Fragments(
            val wonPrizeFragment: WonPrizeFragment,
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }
    }
}
