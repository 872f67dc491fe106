/*
 * Builds a CurrentUser from a ResponseReader from a required typename and an Orders object, read
 * through ListReader2, that may be null.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.UserShippingHistoryQuery.CurrentUser
import unnamed.UserShippingHistoryQuery.Orders

object PrizeCategoryReader : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        val reader = p1 as ResponseReader
        return CurrentUser(
            reader.readString(CurrentUser.RESPONSE_FIELDS[0])!!,
            reader.readObject(CurrentUser.RESPONSE_FIELDS[1], ListReader2) as Orders?)
    }
}
