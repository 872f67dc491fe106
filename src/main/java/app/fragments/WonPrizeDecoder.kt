/*
 * Builds one BoxFragment.WonPrize. The __typename comes from WonPrize.FIELDS[0], and the
 * WonPrizeFragment is read as a fragment of the same object through WonPrizeFragmentDecoder. Both
 * reads are required and throw on null.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object WonPrizeDecoder : (ResponseReader) -> BoxFragment.WonPrize {
    override fun invoke(reader: ResponseReader): BoxFragment.WonPrize {
        return BoxFragment.WonPrize(
            __typename = reader.readString(BoxFragment.WonPrize.FIELDS[0])!!,
            fragments = BoxFragment.WonPrize.Fragments(
                wonPrizeFragment = reader.readFragment(
                    BoxFragment.WonPrize.Fragments.FIELDS[0],
                    WonPrizeFragmentDecoder,
                )!!,
            ),
        )
    }
}
