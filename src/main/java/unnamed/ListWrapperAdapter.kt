/*
 * Builds NotificationsQuery.CurrentUser from a required typename and an optional notifications
 * object decoded by ListRecordDecoder, which stays null when that field is null.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

object ListWrapperAdapter : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(reader: Any): Any {
        reader as ResponseReader
        return NotificationsQuery.CurrentUser(reader.readString(NotificationsQuery.CurrentUser.RESPONSE_FIELDS[0])!!, reader.readObject(NotificationsQuery.CurrentUser.RESPONSE_FIELDS[1], ListRecordDecoder) as NotificationsQuery.Notifications?)
    }
}
