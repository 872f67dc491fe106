package unnamed

import app.fragments.WonPrizeFragment
import p7.j_2

object PlayReader4 : (j_2) -> WonPrizeFragment {
    override operator fun invoke(reader: j_2): WonPrizeFragment {
        // Reading is left to the fragment's mapper; no fields are handled here.
        return WonPrizeFragment.RecordingFragmentMapper.read(reader)
    }
}
