/*
 * Builds RefreshUserQuery.CurrentUser from two required strings and a list read through
 * ReaderUnwrapper; the list and each of its elements are asserted non-null, so any null throws.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object StringListMapper : Function1<ResponseReader, RefreshUserQuery.CurrentUser> {
    override fun `invoke`(reader: ResponseReader): RefreshUserQuery.CurrentUser {
        return RefreshUserQuery.CurrentUser(reader.readString(RefreshUserQuery.CurrentUser.FIELDS[0])!!, reader.readString(RefreshUserQuery.CurrentUser.FIELDS[1])!!, reader.readList(RefreshUserQuery.CurrentUser.FIELDS[2], ReaderUnwrapper)!!.map { it!! })
    }
}
