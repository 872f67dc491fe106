/*
 * Reads a MachineStatusChangedSubscription.MachineStatusChanged from five fields. The first three
 * are required strings, and !! throws if any of them is missing. The fourth is an optional object
 * read through CountryNodeMapper, and the fifth is an optional string, so either can be null.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

object RecentWinMapper : Lambda<MachineStatusChangedSubscription.MachineStatusChanged>(1),
    (ResponseReader) -> MachineStatusChangedSubscription.MachineStatusChanged {
    override fun invoke(reader: ResponseReader): MachineStatusChangedSubscription.MachineStatusChanged {
        val fields = MachineStatusChangedSubscription.MachineStatusChanged.FIELDS
        return MachineStatusChangedSubscription.MachineStatusChanged(
            reader.readString(fields[0])!!,
            reader.readString(fields[1])!!,
            reader.readString(fields[2])!!,
            reader.readObject(fields[3], CountryNodeMapper),
            reader.readString(fields[4])
        )
    }
}
