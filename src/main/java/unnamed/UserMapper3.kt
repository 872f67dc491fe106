/*
 * Builds NextMaintenanceScheduleQuery.NextMaintenanceWindow from a reader cast from Any. The type
 * name is read first, then MaintenanceFragment.Parser.parse turns the fragment reader into the
 * value held by NextMaintenanceWindow.Fragments.
 */
package unnamed

import app.fragments.MaintenanceFragment
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object UserMapper3 : Lambda<Any>(1), Function1<Any, Any> {


    override fun invoke(reader: Any): Any {
        reader as ResponseReader
        // If either read returns null, !! throws a NullPointerException, so no window is built
        // with missing parts.
        return NextMaintenanceScheduleQuery.NextMaintenanceWindow(
            reader.readString(NextMaintenanceScheduleQuery.NextMaintenanceWindow.RESPONSE_FIELDS[0])!!,
            NextMaintenanceScheduleQuery.NextMaintenanceWindow.Fragments(
                reader.readFragment(
                    NextMaintenanceScheduleQuery.NextMaintenanceWindow.Fragments.RESPONSE_FIELDS[0]
                ) { fragmentReader: ResponseReader ->
                    MaintenanceFragment.Parser.parse(fragmentReader)
                }!!
            )
        )
    }


}
