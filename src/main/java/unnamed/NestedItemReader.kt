/*
 * Reads a MachineViewerCount by taking its type name and then the MachineViewerFragment that
 * ItemListReader builds, wrapped in the Fragments holder.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import app.fragments.MachineViewerFragment

object NestedItemReader : (ResponseReader) -> MachineViewerCountSubscription.MachineViewerCount {
    override fun invoke(reader: ResponseReader): MachineViewerCountSubscription.MachineViewerCount {
        val typename = reader.readString(MachineViewerCountSubscription.MachineViewerCount.FIELDS[0])!!
        // The fragment is required; a null result throws at !! and never produces an empty
        // Fragments.
        val fragment = reader.readFragment(MachineViewerCountSubscription.MachineViewerCount.Fragments.FIELDS[0], ItemListReader)!! as MachineViewerFragment
        return MachineViewerCountSubscription.MachineViewerCount(typename, MachineViewerCountSubscription.MachineViewerCount.Fragments(fragment))
    }
}
