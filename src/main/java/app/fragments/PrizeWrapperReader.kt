package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a [WonPrize2] together with its won prize fragment.
 */
object PrizeWrapperReader : (ResponseReader) -> WonPrize2 {
  /**
   * The readFragment result is cast to WonPrizeFragment; a different type throws
   * ClassCastException.
   */
  override fun invoke(reader: ResponseReader) =
      WonPrize2(
          reader.readString(WonPrize2.FIELDS[0])!!,
          WonPrize2.WonPrizeFragments(reader.readFragment(WonPrize2.WonPrizeFragments.FIELDS[0], ItemRefMapper) as app.fragments.WonPrizeFragment)
      )
}
