/*
 * Reads a DisputePlay by position in its FIELDS: a required typename and boolean, then an object
 * decoded by CurrentUserReader4, which is not forced non-null.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

internal object CurrentUserFieldsMapper : (ResponseReader) -> SendDisputeMutation.DisputePlay {
    override fun invoke(reader: ResponseReader): SendDisputeMutation.DisputePlay {
        val fields = SendDisputeMutation.DisputePlay.FIELDS
        val typename = reader.readString(fields[0])!!
        val flag: Boolean = reader.readBoolean(fields[1])!!
        val nested = reader.readObject(fields[2], CurrentUserReader4)
        return SendDisputeMutation.DisputePlay(typename, flag, nested)
    }
}
