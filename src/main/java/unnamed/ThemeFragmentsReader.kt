/*
 * Reads the current maintenance window of CurrentMaintenanceScheduleQuery: a required __typename,
 * then the MaintenanceFragment spread, which MaintenanceFragmentReader parses and Fragments wraps.
 */
package unnamed

import app.fragments.MaintenanceFragment
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object ThemeFragmentsReader : Lambda<CurrentMaintenanceScheduleQuery.CurrentMaintenanceWindow>(1), Function1<ResponseReader, CurrentMaintenanceScheduleQuery.CurrentMaintenanceWindow> {
    override fun invoke(reader: ResponseReader): CurrentMaintenanceScheduleQuery.CurrentMaintenanceWindow {
        val typename: String = reader.readString(CurrentMaintenanceScheduleQuery.CurrentMaintenanceWindow.FIELDS[0])!!
        // The fragment is required, so a missing one throws on !!. The result is then cast to
        // MaintenanceFragment, so MaintenanceFragmentReader must produce exactly that type or the
        // cast throws a ClassCastException.
        val value = reader.readFragment(CurrentMaintenanceScheduleQuery.CurrentMaintenanceWindow.Fragments.FIELDS[0], MaintenanceFragmentReader)!!
        val maintenanceFragment = value as MaintenanceFragment
        val fragments = CurrentMaintenanceScheduleQuery.CurrentMaintenanceWindow.Fragments(maintenanceFragment)
        return CurrentMaintenanceScheduleQuery.CurrentMaintenanceWindow(typename, fragments)
    }
}
