package unnamed

import ht.Function1
import p7.ResponseReader

/**
 * Both counts use requireNonNullInt, so a null value fails instead of defaulting to zero.
 */
object AmountMapper : Function1<ResponseReader, UserBalanceQuery.Balances> {
    override fun `invoke`(reader: ResponseReader): UserBalanceQuery.Balances {
        return UserBalanceQuery.Balances(reader.readString(UserBalanceQuery.Balances.FIELDS[0])!!, reader.requireNonNullInt(UserBalanceQuery.Balances.FIELDS[1]), reader.requireNonNullInt(UserBalanceQuery.Balances.FIELDS[2]))
    }
}
