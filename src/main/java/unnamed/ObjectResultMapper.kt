/*
 * Reads one list item as a nested object and lets AccountReader build the Payment from it.
 */
package unnamed

import unnamed.VerifyGooglePlayPaymentMutation.Payment
import com.apollographql.apollo.api.internal.ResponseReader

object ObjectResultMapper : Function1<ResponseReader.ListItemReader, Payment> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): Payment = reader.readObject(AccountReader)
}
