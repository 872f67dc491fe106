/*
 * Decodes a MachineMaintenanceChanged event from its FIELDS in order: the type name, a custom
 * scalar value read as a String, and a status string converted to MaintenanceStatus.
 */
package unnamed

import unnamed.MachineMaintenanceUpdateSubscription.MachineMaintenanceChanged
import com.ralravio.tokyocatch.models.MaintenanceStatus
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

public object StatusMapper : Function1<ResponseReader, MachineMaintenanceChanged> {
    override fun invoke(reader: ResponseReader): MachineMaintenanceChanged {
        val fields = MachineMaintenanceChanged.FIELDS
        val typename = reader.readString(fields[0])!!
        // The field must be declared as a CustomTypeField, otherwise the cast throws.
        val customValue = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
        // valueOf matches constant names exactly and is case-sensitive, so a lowercase spelling of
        // a valid name also ends up as UNKNOWN.
        val rawStatus = reader.readString(fields[2])!!
        // Unmatched raw values fall back to the third status
        val status = runCatching { MaintenanceStatus.valueOf(rawStatus) }.getOrDefault(MaintenanceStatus.UNKNOWN)
        return MachineMaintenanceChanged(typename, customValue, status)
    }
}
