package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Builds MachineStatusChangedSubscription.CurrentPlay, and machine must be present.
 */
object CountryNodeMapper : Lambda<MachineStatusChangedSubscription.CurrentPlay>(1), (Any?) -> MachineStatusChangedSubscription.CurrentPlay {
    override fun invoke(input: Any?): MachineStatusChangedSubscription.CurrentPlay {
        val reader = input as p7.j_2
        val fields = MachineStatusChangedSubscription.CurrentPlay.FIELDS
        return MachineStatusChangedSubscription.CurrentPlay(
        __typename = reader.h(fields[0])!!,
        machine = reader.g(
            fields[1],
            UserReader
        )!! as MachineStatusChangedSubscription.Machine
            )
    }
}
