package app.fragments

import p7.j_2

/**
 * Reads a [PrizeHolderFragment.Prize] together with its [PrizeFragment].
 */
object PrizeReader : (j_2) -> PrizeHolderFragment.Prize {
  /**
   * Both the typename and the prize fragment are required, so absence of either throws.
   */
  override fun invoke(reader: j_2): PrizeHolderFragment.Prize {
    val typename = reader.h(PrizeHolderFragment.Prize.RESPONSE_FIELDS[0])!!
    val prizeFragment = reader.b(PrizeHolderFragment.Prize.Fragments.RESPONSE_FIELDS[0], PrizeFragmentReader)!!
    return PrizeHolderFragment.Prize(typename, PrizeHolderFragment.Prize.Fragments(prizeFragment))
  }
}

/**
 * Delegates to SummaryFragment.read and keeps no state of its own.
 */
object SummaryFragmentReader : (j_2) -> SummaryFragment {
  override fun invoke(reader: j_2): SummaryFragment = SummaryFragment.read(reader)
}

object DetailFragmentReader : (j_2) -> DetailFragment {
  override fun invoke(reader: j_2): DetailFragment = DetailFragment.read(reader)
}
