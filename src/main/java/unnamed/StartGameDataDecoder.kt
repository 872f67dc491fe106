/*
 * Builds a CheckoutItemsMutation.OrderWonPrizes from a required string in the first field. It then
 * reads two nested objects through CustomTypeMapper and CurrentUserReader, and either of these may
 * be null.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object StartGameDataDecoder : (ResponseReader) -> CheckoutItemsMutation.OrderWonPrizes {
  override fun invoke(it: ResponseReader): CheckoutItemsMutation.OrderWonPrizes = CheckoutItemsMutation.OrderWonPrizes(
    it.readString(CheckoutItemsMutation.OrderWonPrizes.RESPONSE_FIELDS[0])!!,
    it.readObject(CheckoutItemsMutation.OrderWonPrizes.RESPONSE_FIELDS[1], CustomTypeMapper),
    it.readObject(CheckoutItemsMutation.OrderWonPrizes.RESPONSE_FIELDS[2], CurrentUserReader)
  )
}
