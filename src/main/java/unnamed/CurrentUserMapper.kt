/*
 * Builds NotificationsQuery.Data1 from a response reader: reads the typename at field 0, then the
 * notification fragment through NotificationFragmentMapper; a null in either throws at its
 * non-null assertion.
 */
package unnamed

import app.fragments.NotificationFragment
import com.apollographql.apollo.api.internal.ResponseReader

object CurrentUserMapper : Function1<ResponseReader, NotificationsQuery.Data1> {
    override fun `invoke`(reader: ResponseReader): NotificationsQuery.Data1 {
        return NotificationsQuery.Data1(reader.readString(NotificationsQuery.Data1.RESPONSE_FIELDS[0])!!, NotificationsQuery.Data1.Fragments(reader.readFragment<NotificationFragment>(NotificationsQuery.Data1.Fragments.RESPONSE_FIELDS[0]) { NotificationFragmentMapper(it) }!!))
    }
}
