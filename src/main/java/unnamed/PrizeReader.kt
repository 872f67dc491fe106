/*
 * Builds an UpdateProfileError from its required typename string and a required error fragment,
 * which is read by ErrorFragmentMapper2 and wrapped in UpdateProfileErrorFragments. A null for
 * either throws NullPointerException.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.UpdateProfileMutation.UpdateProfileError

internal object PrizeReader : Function1<ResponseReader, UpdateProfileError> {
  override fun invoke(reader: ResponseReader): UpdateProfileError = UpdateProfileError(
      reader.readString(UpdateProfileError.RESPONSE_FIELDS[0])!!, UpdateProfileError.UpdateProfileErrorFragments(
    errorFragment = reader.readFragment(UpdateProfileError.UpdateProfileErrorFragments.RESPONSE_FIELDS[0], ErrorFragmentMapper2)!!
  )
  )
}
