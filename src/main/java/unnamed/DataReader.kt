package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.ConfirmStripePaymentIntentMutation.ErrorSelection

/**
 * Reads the typename and the error fragment. Both use !!, so a null typename or fragment throws
 * instead of yielding a partial selection.
 */
internal object DataReader : Function1<ResponseReader, ErrorSelection> {
  override fun invoke(reader: ResponseReader): ErrorSelection = ErrorSelection(
      reader.readString(ErrorSelection.FIELDS[0])!!, ErrorSelection.ErrorFragments(
    errorFragment = reader.readFragment(ErrorSelection.ErrorFragments.FIELDS[0], ErrorFragmentMapper)!!
  )
  )
}
