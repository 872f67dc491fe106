package unnamed

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a user; typename, id and the first text are required and the second text is optional.
 */
object ProfileReader : (ResponseReader) -> RecentWinsQuery.User2 {
    override fun invoke(reader: ResponseReader): RecentWinsQuery.User2 {
        val typename = reader.readString(RecentWinsQuery.User2.FIELDS[0])!!
        // The custom-scalar id is cast to String at construction, so a non-string adapter result
        // throws there.
        val id = reader.readCustomType<Any>(RecentWinsQuery.User2.FIELDS[1] as ResponseField.CustomTypeField)!!
        val firstText = reader.readString(RecentWinsQuery.User2.FIELDS[2])!!
        val secondText = reader.readString(RecentWinsQuery.User2.FIELDS[3])
        return RecentWinsQuery.User2(typename, id as String, firstText, secondText)
    }
}
