package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import fragment.MachineViewersFragment

/**
 * Builds the viewer count from its typename plus the embedded viewers fragment.
 */
object NestedItemReader : (ResponseReader) -> MachineViewersQuery.MachineViewerCount {
    override fun invoke(reader: ResponseReader): MachineViewersQuery.MachineViewerCount {
        val typename = reader.readString(MachineViewersQuery.MachineViewerCount.FIELDS[0])!!
        // Fragment must be present; a null result throws here.
        val fragment = reader.readFragment(MachineViewersQuery.MachineViewerCount.Fragments.FIELDS[0], ItemListReader)!! as MachineViewersFragment
        return MachineViewersQuery.MachineViewerCount(typename, MachineViewersQuery.MachineViewerCount.Fragments(fragment))
    }
}
