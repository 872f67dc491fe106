/*
 * Reads a GetWinnersQuery.User from four descriptors: __typename, an id cast to String, a required
 * text and an optional one.
 */
package unnamed

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object ProfileReader : (ResponseReader) -> GetWinnersQuery.User {
    override fun invoke(reader: ResponseReader): GetWinnersQuery.User {
        val typename = reader.readString(GetWinnersQuery.User.RESPONSE_FIELDS[0])!!
        // The descriptor at index 1 must be a custom-type field, because the cast to
        // CustomTypeField throws otherwise.
        val id = reader.readCustomType<Any>(GetWinnersQuery.User.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val firstText = reader.readString(GetWinnersQuery.User.RESPONSE_FIELDS[2])!!
        val secondText = reader.readString(GetWinnersQuery.User.RESPONSE_FIELDS[3])
        return GetWinnersQuery.User(typename, id as String, firstText, secondText)
    }
}
