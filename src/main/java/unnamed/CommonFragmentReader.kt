package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import fragment.CommonFragment

/**
 * Delegates the reading to the fragment itself.
 */
object CommonFragmentReader : (ResponseReader) -> CommonFragment {
    override fun invoke(reader: ResponseReader): CommonFragment {
        return CommonFragment.read(reader)
    }
}
