package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Both counts are asserted non-null, so a null value fails instead of defaulting to zero.
 */
object AmountMapper : Function1<ResponseReader, UserBalanceQuery.Balances> {
    override fun `invoke`(reader: ResponseReader): UserBalanceQuery.Balances {
        return UserBalanceQuery.Balances(reader.readString(UserBalanceQuery.Balances.RESPONSE_FIELDS[0])!!, reader.readInt(UserBalanceQuery.Balances.RESPONSE_FIELDS[1])!!, reader.readInt(UserBalanceQuery.Balances.RESPONSE_FIELDS[2])!!)
    }
}
