package unnamed

import app.fragments.NotificationFragment
import ht.Function1
import p7.ResponseReader

/**
 * The typename and the NotificationFragment are both required; a missing fragment throws rather
 * than yielding partial data.
 */
object CurrentUserMapper : Function1<ResponseReader, NotificationsQuery.NotificationData> {
    override fun `invoke`(reader: ResponseReader): NotificationsQuery.NotificationData {
        return NotificationsQuery.NotificationData(reader.readString(NotificationsQuery.NotificationData.RESPONSE_FIELDS[0])!!, NotificationsQuery.NotificationData.NotificationFragments(reader.readFragment<NotificationFragment>(NotificationsQuery.NotificationData.NotificationFragments.RESPONSE_FIELDS[0], UserDataReader.INSTANCE)!!))
    }
}
