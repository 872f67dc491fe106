package app.fragments

import p7.j_2

object WonPrizeFragmentDecoder : (j_2) -> WonPrizeFragment {

    /**
     * Delegates to RecordingFragmentMapper.read for the full prize fragment.
     */
    override fun invoke(reader: j_2): WonPrizeFragment {
        return WonPrizeFragment.FIELDS.let { WonPrizeFragment.RecordingFragmentMapper.read(reader) }
    }
}
