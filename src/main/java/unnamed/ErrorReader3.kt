/*
 * Function object applied to each list item, reading that item as an object through
 * CurrentUserMapper into a NotificationsQuery.Data1.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object ErrorReader3 : Lambda<NotificationsQuery.Data1>(1), Function1<ResponseReader.ListItemReader, NotificationsQuery.Data1> {
    override fun invoke(listItemReader: ResponseReader.ListItemReader): NotificationsQuery.Data1 {
        return listItemReader.readObject(CurrentUserMapper)
    }
}
