/*
 * Builds a SendDisputeMutation.Error from four indexed fields: three strings asserted non-null and
 * a details list read by UserReader2. A null list or null item throws before the list is copied
 * into an ArrayList.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object CurrentUserReader4 : (ResponseReader) -> SendDisputeMutation.Error {
    override operator fun invoke(reader: ResponseReader): SendDisputeMutation.Error {
        return SendDisputeMutation.Error(
                reader.readString(SendDisputeMutation.Error.FIELDS[0])!!,
                reader.readString(SendDisputeMutation.Error.FIELDS[1])!!,
                reader.readString(SendDisputeMutation.Error.FIELDS[2])!!,
                ArrayList(reader.readList<SendDisputeMutation.Detail>(SendDisputeMutation.Error.FIELDS[3], UserReader2)!!.map { it!! }))
    }
}
