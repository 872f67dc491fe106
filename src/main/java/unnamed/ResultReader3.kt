/*
 * Reads one list item as an object through CurrentUserReader2, casting it to
 * UserShippingHistoryQuery.Data1; a null item stays null.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object ResultReader3 : (ResponseReader.ListItemReader) -> Any? {
    override fun invoke(reader: ResponseReader.ListItemReader): Any? {
        return reader.readObject(CurrentUserReader2) as UserShippingHistoryQuery.Data1?
    }
}
