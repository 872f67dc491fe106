package unnamed

import app.fragments.MaintenanceFragment

/**
 * Builds NextMaintenanceScheduleQuery.NextMaintenanceWindow. Both __typename and
 * MaintenanceFragment are required, so a missing one throws.
 */
object UserMapper3 : jt.m_2(1), ht.l_2<Any, Any> {


    override fun invoke(reader: Any): Any {
        reader as p7.j_2
        return NextMaintenanceScheduleQuery.NextMaintenanceWindow(
            reader.h(NextMaintenanceScheduleQuery.NextMaintenanceWindow.RESPONSE_FIELDS[0])!!,
            NextMaintenanceScheduleQuery.NextMaintenanceWindow.NextMaintenanceWindowFragments(
                reader.b(
                    NextMaintenanceScheduleQuery.NextMaintenanceWindow.NextMaintenanceWindowFragments.RESPONSE_FIELDS[0]
                ) { fragmentReader: p7.j_2 ->
                    MaintenanceFragment.invoke(fragmentReader)
                }!!
            )
        )
    }


}
