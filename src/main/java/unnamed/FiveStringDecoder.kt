/*
 * Builds CheckSitewideNotificationQuery.CurrentSitewideNotification from five string fields read
 * by index.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

object FiveStringDecoder : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(reader: Any): Any {
        reader as ResponseReader
        // The first three strings are required, and !! throws when any of them is null; fields 3
        // and 4 are passed on as nullable.
        return CheckSitewideNotificationQuery.CurrentSitewideNotification(reader.readString(CheckSitewideNotificationQuery.CurrentSitewideNotification.FIELDS[0])!!, reader.readString(CheckSitewideNotificationQuery.CurrentSitewideNotification.FIELDS[1])!!, reader.readString(CheckSitewideNotificationQuery.CurrentSitewideNotification.FIELDS[2])!!, reader.readString(CheckSitewideNotificationQuery.CurrentSitewideNotification.FIELDS[3]), reader.readString(CheckSitewideNotificationQuery.CurrentSitewideNotification.FIELDS[4]))
    }
}
