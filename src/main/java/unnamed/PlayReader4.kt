/*
 * Lets WonPrizeFragment parsing be passed as a function by delegating to
 * WonPrizeFragment.RecordingFragmentMapper.read.
 */
package unnamed

import app.fragments.WonPrizeFragment
import com.apollographql.apollo.api.internal.ResponseReader

object PlayReader4 : (ResponseReader) -> WonPrizeFragment {
    override operator fun invoke(reader: ResponseReader): WonPrizeFragment {
        return WonPrizeFragment.RecordingFragmentMapper.read(reader)
    }
}
