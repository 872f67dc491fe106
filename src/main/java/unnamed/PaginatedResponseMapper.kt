/*
 * Reads a PlayCraneMutation.CurrentUser from its FIELDS by position: the type name, an integer, a
 * required Balances object read through RangeMapper and an optional CurrentPlay read through
 * DisputeCategoryMapper.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

public object PaginatedResponseMapper : Function1<ResponseReader, PlayCraneMutation.CurrentUser> {
    override fun invoke(reader: ResponseReader): PlayCraneMutation.CurrentUser {
        val fields = PlayCraneMutation.CurrentUser.FIELDS
        // Each !! throws a NullPointerException when that required field comes back null.
        val typename = reader.readString(fields[0])!!
        val count = reader.readInt(fields[1])!!
        val details: PlayCraneMutation.Balances = reader.readObject(fields[2], RangeMapper)!!
        val optionalDetails: PlayCraneMutation.CurrentPlay? = reader.readObject(fields[3], DisputeCategoryMapper)
        return PlayCraneMutation.CurrentUser(typename, count, details, optionalDetails)
    }
}
