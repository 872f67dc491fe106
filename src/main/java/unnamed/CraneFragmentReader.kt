/*
 * Wraps CraneFragment.Mapper.fromReader as a function object, which MachineQueueUpdatedReader
 * passes to readFragment to build crane fragment data.
 */
package unnamed

import app.fragments.CraneFragment
import com.apollographql.apollo.api.internal.ResponseReader

object CraneFragmentReader : (ResponseReader) -> CraneFragment {
    override fun invoke(reader: ResponseReader): CraneFragment {
        val fields = CraneFragment.FIELDS
        return CraneFragment.Mapper.fromReader(reader)
    }
}
