/*
 * Builds a won-prizes CurrentUser from a required typename and a list whose elements are each
 * decoded by NestedSourceDecoder and cast to WonPrize.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemsMapper : (ResponseReader) -> UserWonPrizesQuery.CurrentUser {
    override fun invoke(reader: ResponseReader): UserWonPrizesQuery.CurrentUser {
        val fields = UserWonPrizesQuery.CurrentUser.FIELDS
        val typename = reader.readString(fields[0])!!
        // The !! calls make a missing list, or any null element, throw rather than produce a
        // shorter list.
        val prizes = reader.readList(fields[1]) { it.readObject(NestedSourceDecoder) as UserWonPrizesQuery.WonPrize }!!.map { it!! }
        return UserWonPrizesQuery.CurrentUser(typename, prizes)
    }
}
