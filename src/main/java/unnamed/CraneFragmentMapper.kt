/*
 * Adapts PlayFragment.PlayFragmentMapper.read into a function value that turns a ResponseReader
 * into a PlayFragment.
 */
package unnamed

import app.fragments.PlayFragment
import com.apollographql.apollo.api.internal.ResponseReader

object CraneFragmentMapper : (ResponseReader) -> PlayFragment {
    override operator fun invoke(reader: ResponseReader): PlayFragment {
        return PlayFragment.PlayFragmentMapper.read(reader)
    }
}
