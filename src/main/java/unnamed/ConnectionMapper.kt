/*
 * Builds a RemainingSpendingLimitQuery.CurrentUser by reading RESPONSE_FIELDS by position: a
 * typename, then two objects decoded by SimpleStringPairDecoder and AssetItemMapper.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object ConnectionMapper : (ResponseReader) -> RemainingSpendingLimitQuery.CurrentUser {
  override fun invoke(reader: ResponseReader): RemainingSpendingLimitQuery.CurrentUser {
    val fields = RemainingSpendingLimitQuery.CurrentUser.RESPONSE_FIELDS
    // The !! makes a missing typename throw, while the two object reads may yield null.
    val typename = reader.readString(fields[0])!!
    val spendingLimit = reader.readObject(fields[1], SimpleStringPairDecoder)
    val remainingSpending = reader.readObject(fields[2], AssetItemMapper)
    return RemainingSpendingLimitQuery.CurrentUser(typename, spendingLimit, remainingSpending)
  }
}
