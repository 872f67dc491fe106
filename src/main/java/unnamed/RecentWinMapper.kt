package unnamed

import kotlin.jvm.internal.Lambda

object RecentWinMapper : Lambda<MachineStatusChangedSubscription.MachineStatusChanged>(1),
    (p7.j_2) -> MachineStatusChangedSubscription.MachineStatusChanged {
    /**
     * Fields are read by index, so FIELDS order must match the constructor's argument order.
     */
    override fun invoke(reader: p7.j_2): MachineStatusChangedSubscription.MachineStatusChanged {
        val fields = MachineStatusChangedSubscription.MachineStatusChanged.FIELDS
        return MachineStatusChangedSubscription.MachineStatusChanged(
            reader.h(fields[0])!!,
            reader.h(fields[1])!!,
            reader.h(fields[2])!!,
            reader.g(fields[3], CountryNodeMapper),
            reader.h(fields[4])
        )
    }
}
