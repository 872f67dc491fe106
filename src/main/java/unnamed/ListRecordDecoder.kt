/*
 * Builds NotificationsQuery.Notifications; ListWrapperAdapter hands this object to readObject as
 * its reader.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

object ListRecordDecoder : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(reader: Any): Any {
        reader as ResponseReader
        val firstString = reader.readString(NotificationsQuery.Notifications.RESPONSE_FIELDS[0])!!
        // The list and every element must be non-null, because !! on the list and on each item
        // throws; an empty list yields no items. Each item is decoded by ErrorReader3 and later
        // cast to Data1.
        val items = reader.readList(NotificationsQuery.Notifications.RESPONSE_FIELDS[1], ErrorReader3)!!.map { it!! }
        val secondString = reader.readString(NotificationsQuery.Notifications.RESPONSE_FIELDS[2])
        return NotificationsQuery.Notifications(firstString, items.map { it as NotificationsQuery.Data1 }, secondString)
    }
}
