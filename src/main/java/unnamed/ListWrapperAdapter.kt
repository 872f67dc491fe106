package unnamed

import kotlin.jvm.internal.Lambda
import p7.ResponseReader

object ListWrapperAdapter : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(reader: Any): Any {
        reader as ResponseReader
        // The notifications object may be absent and comes through as null, while the typename is
        // required.
        return NotificationsQuery.CurrentUser(reader.readString(NotificationsQuery.CurrentUser.FIELDS[0])!!, reader.readObject(NotificationsQuery.CurrentUser.FIELDS[1], ListRecordDecoder) as NotificationsQuery.Notifications?)
    }
}
