/*
 * Reads the currentUser object of UserPurchasesHistoryQuery: a required __typename and a nested
 * object that ErrorMapper parses.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object ErrorFragmentFactory : Lambda<UserPurchasesHistoryQuery.CurrentUser>(1), Function1<ResponseReader, UserPurchasesHistoryQuery.CurrentUser> {
    override fun invoke(reader: ResponseReader): UserPurchasesHistoryQuery.CurrentUser {
        val fields = UserPurchasesHistoryQuery.CurrentUser.FIELDS
        val typename: String = reader.readString(fields[0])!!
        // There is no !! here, so a null nested object stays null in the result.
        val detail = reader.readObject(fields[1], ErrorMapper)
        return UserPurchasesHistoryQuery.CurrentUser(typename, detail)
    }
}
