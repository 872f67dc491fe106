/*
 * Builds a ConfirmStripePaymentIntentMutation Error from a required typename string and a required
 * error fragment parsed by ErrorFragmentReader2; a null for either throws.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.ConfirmStripePaymentIntentMutation.Error

internal object DataReader : Function1<ResponseReader, Error> {
  override fun invoke(reader: ResponseReader): Error = Error(
      reader.readString(Error.FIELDS[0])!!, Error.Fragments(
    errorFragment = reader.readFragment(Error.Fragments.FIELDS[0], ErrorFragmentReader2)!!
  )
  )
}
