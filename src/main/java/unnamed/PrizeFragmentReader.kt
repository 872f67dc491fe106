/*
 * Builds a ConfirmStripePaymentIntentMutation Payment from a required typename string and a
 * required payment fragment parsed by RootResponseMapper; a null for either throws.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.ConfirmStripePaymentIntentMutation.Payment

internal object PrizeFragmentReader : Function1<ResponseReader, Payment> {
  override fun invoke(reader: ResponseReader): Payment = Payment(
      reader.readString(Payment.FIELDS[0])!!, Payment.Fragments(
    paymentFragment = reader.readFragment(Payment.Fragments.FIELDS[0], RootResponseMapper)!!
  )
  )
}
