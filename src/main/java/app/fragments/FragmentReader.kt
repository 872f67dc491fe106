/*
 * Provides reader functions that turn an Apollo ResponseReader into fragment objects. PrizeReader
 * builds a prize wrapper from its typename and a nested prize fragment. The other two readers pass
 * straight through to the read functions of MoneyFragment and WonPrizeFragment.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a [GameFragment.Prize] together with its [PrizeFragment].
 */
object PrizeReader : (ResponseReader) -> GameFragment.Prize {
  override fun invoke(reader: ResponseReader): GameFragment.Prize {
    val typename = reader.readString(GameFragment.Prize.FIELDS[0])!!
    // Both reads use !!, so a missing typename or fragment throws instead of producing a prize.
    val prizeFragment = reader.readFragment(GameFragment.Prize.Fragments.FIELDS[0], PrizeFragmentReader)!!
    return GameFragment.Prize(typename, GameFragment.Prize.Fragments(prizeFragment))
  }
}

/**
 * Delegates to MoneyFragment.read and keeps no state of its own.
 */
object SummaryFragmentReader : (ResponseReader) -> MoneyFragment {
  override fun invoke(reader: ResponseReader): MoneyFragment = MoneyFragment.read(reader)
}

object DetailFragmentReader : (ResponseReader) -> WonPrizeFragment {
  override fun invoke(reader: ResponseReader): WonPrizeFragment = WonPrizeFragment.read(reader)
}
