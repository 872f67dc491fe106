package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import fragment.MachineViewersFragment
import fragment.ViewingUserReader

/**
 * Reads the viewers fragment: a required count and a non-null list of non-null viewers.
 */
object ItemListReader : (ResponseReader) -> MachineViewersFragment {
    override fun invoke(reader: ResponseReader): MachineViewersFragment {
        val typename = reader.readString(MachineViewersFragment.FIELDS[0])!!
        val count = ReaderHelpers.readRequiredInt(reader, MachineViewersFragment.FIELDS[1])
        // An empty list is fine; a null list or a null item throws.
        val viewers = reader.readList(MachineViewersFragment.FIELDS[2], ViewingUserReader)!!.map { it!! }
        return MachineViewersFragment(typename, count, viewers)
    }
}
