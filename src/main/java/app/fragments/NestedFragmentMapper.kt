package app.fragments

import p7.j_2

/**
 * Hands the whole reader to PrizeFragment.PrizeMapper.read unchanged, so it parses the same
 * position as this mapper would.
 */
internal object NestedFragmentMapper : (j_2) -> PrizeFragment {
  override fun invoke(reader: j_2): PrizeFragment {
    return PrizeFragment.PrizeMapper.read(reader)
  }
}
