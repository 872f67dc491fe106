/*
 * Turns the root of a CurrentMaintenanceSchedule response into Data by reading its one object
 * field with ThemeFragmentsReader.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.CurrentMaintenanceScheduleQuery.CurrentMaintenanceWindow
import unnamed.CurrentMaintenanceScheduleQuery.Data

class CurrentMaintenanceScheduleDataMapper : ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader): Data {
        // The cast is to a nullable type, so when currentMaintenanceWindow is absent, Data holds
        // null instead of the read failing.
        return Data(reader.readObject(
            Data.FIELDS[0],
            ThemeFragmentsReader) as CurrentMaintenanceWindow?
        )
    }

}
