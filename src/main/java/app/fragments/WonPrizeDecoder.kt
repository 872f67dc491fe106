package app.fragments

import p7.j_2

object WonPrizeDecoder : (j_2) -> BoxFragment.WonPrize {
    /**
     * The !! calls make a missing typename or wonPrizeFragment throw rather than yield a
     * half-built prize.
     */
    override fun invoke(reader: j_2): BoxFragment.WonPrize {
        return BoxFragment.WonPrize(
            __typename = reader.h(BoxFragment.WonPrize.FIELDS[0])!!,
            fragments = BoxFragment.WonPrize.Fragments(
                wonPrizeFragment = reader.b(
                    BoxFragment.WonPrize.Fragments.FIELDS[0],
                    WonPrizeFragmentDecoder,
                )!!,
            ),
        )
    }
}
