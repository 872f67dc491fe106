/*
 * Builds a UserBalanceQuery.CurrentUser from a required __typename string and a required nested
 * object read through AmountMapper; a null from either read throws NullPointerException.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object WalletReader : Lambda<UserBalanceQuery.CurrentUser>(1), Function1<ResponseReader, UserBalanceQuery.CurrentUser>{
    override fun invoke(reader: ResponseReader): UserBalanceQuery.CurrentUser {
        return UserBalanceQuery.CurrentUser(reader.readString(UserBalanceQuery.CurrentUser.RESPONSE_FIELDS[0])!!, reader.readObject(UserBalanceQuery.CurrentUser.RESPONSE_FIELDS[1], AmountMapper)!!
        )
    }
}
