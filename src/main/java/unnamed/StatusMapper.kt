package unnamed

import unnamed.MachineMaintenanceChanged
import machines.MaintenanceStatus

public object StatusMapper : Function1<p7.j_2, MachineMaintenanceChanged> {
    override fun invoke(reader: p7.j_2): MachineMaintenanceChanged {
        val fields = MachineMaintenanceChanged.FIELDS
        val typename = reader.h(fields[0])!!
        // The custom scalar field is required; a null value throws rather than building a partial
        // object.
        val customValue = reader.f<String>(fields[1] as n7.q_2.d_2)!!
        val rawStatus = reader.h(fields[2])!!
        // Unmatched raw values fall back to the third status
        val status = MaintenanceStatus.values().firstOrNull { it.rawValue == rawStatus }
            ?: MaintenanceStatus.values()[2]
        return MachineMaintenanceChanged(typename, customValue, status)
    }
}
