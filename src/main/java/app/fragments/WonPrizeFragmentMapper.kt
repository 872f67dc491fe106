package app.fragments

import p7.j_2

object WonPrizeFragmentMapper : (j_2) -> WonPrizeFragment {
  override fun invoke(reader: j_2): WonPrizeFragment {
    // Delegates to the nested mapper so this function form and the direct call parse identically.
    return WonPrizeFragment.RecordingFragmentMapper.read(reader)
  }
}
