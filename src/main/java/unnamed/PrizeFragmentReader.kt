package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.ConfirmStripePaymentIntentMutation.PaymentSelection

internal object PrizeFragmentReader : Function1<ResponseReader, PaymentSelection> {
  /**
   * Typename and payment fragment are required. A null from readFragment with RootResponseMapper
   * throws through !!.
   */
  override fun invoke(reader: ResponseReader): PaymentSelection = PaymentSelection(
      reader.readString(PaymentSelection.FIELDS[0])!!, PaymentSelection.PaymentFragments(
    paymentFragment = reader.readFragment(PaymentSelection.PaymentFragments.FIELDS[0], RootResponseMapper)!!
  )
  )
}
