/*
 * Builds a MachineQueueUpdated from its typename and from the crane fragment that
 * CraneFragmentReader reads out of the same object.
 */
package unnamed

import app.fragments.CraneFragment
import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.MachineQueueUpdateSubscription.MachineQueueUpdated

object MachineQueueUpdatedReader : (ResponseReader) -> MachineQueueUpdated {
    override fun invoke(reader: ResponseReader): MachineQueueUpdated {
        // Both the typename and the fragment are required; if either is null, the reader throws
        // before anything is built.
        return MachineQueueUpdated(reader.readString(MachineQueueUpdated.FIELDS[0])!!, MachineQueueUpdated.Fragments(reader.readFragment(MachineQueueUpdated.Fragments.FIELDS[0],
                CraneFragmentReader
            )!! as CraneFragment))
    }

}
