/*
 * Reads a MachineViewerFragment made of a required type name, a required count, and a list of
 * viewers, each built by ViewingUserMapper.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import app.fragments.MachineViewerFragment
import app.fragments.ViewingUserMapper

object ItemListReader : (ResponseReader) -> MachineViewerFragment {
    override fun invoke(reader: ResponseReader): MachineViewerFragment {
        val typename = reader.readString(MachineViewerFragment.FIELDS[0])!!
        val count = reader.readInt(MachineViewerFragment.FIELDS[1])!!
        // Both the list and each element must be non-null; for example, a list such as [v1, null]
        // throws at it!! during mapping.
        val viewers = reader.readList(MachineViewerFragment.FIELDS[2], ViewingUserMapper)!!.map { it!! }
        return MachineViewerFragment(typename, count, viewers)
    }
}
