/*
 * Builds a MachineStatusChangedSubscription.CurrentPlay from a ResponseReader: it reads typename
 * and then a nested machine object through UserReader, and both are required.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

object CountryNodeMapper : Lambda<MachineStatusChangedSubscription.CurrentPlay>(1), (Any?) -> MachineStatusChangedSubscription.CurrentPlay {
    override fun invoke(input: Any?): MachineStatusChangedSubscription.CurrentPlay {
        // Any input that is not a ResponseReader fails here with a ClassCastException.
        val reader = input as ResponseReader
        val fields = MachineStatusChangedSubscription.CurrentPlay.FIELDS
        return MachineStatusChangedSubscription.CurrentPlay(
        typename = reader.readString(fields[0])!!,
        machine = reader.readObject(
            fields[1],
            UserReader
        )!! as MachineStatusChangedSubscription.Machine
            )
    }
}
