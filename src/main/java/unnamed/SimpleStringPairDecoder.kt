/*
 * Builds a RemainingSpendingLimitQuery.MonthlySpendingLimit from its first two response fields,
 * read in order as strings. If either is null, it throws at the !!.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object SimpleStringPairDecoder : (ResponseReader) -> RemainingSpendingLimitQuery.MonthlySpendingLimit {
  override fun invoke(it: ResponseReader): RemainingSpendingLimitQuery.MonthlySpendingLimit = RemainingSpendingLimitQuery.MonthlySpendingLimit(
    it.readString(RemainingSpendingLimitQuery.MonthlySpendingLimit.RESPONSE_FIELDS[0])!!,
    it.readString(RemainingSpendingLimitQuery.MonthlySpendingLimit.RESPONSE_FIELDS[1])!!
  )
}
