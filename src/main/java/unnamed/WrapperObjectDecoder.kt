/*
 * Builds a CreatePaymentIntentMutation.User from a required string field and a UserFragment. The
 * fragment is read through UserFragmentMapper and wrapped in Fragments; a null for either throws
 * at the !!.
 */
package unnamed

import app.fragments.UserFragment
import com.apollographql.apollo.api.internal.ResponseReader

object WrapperObjectDecoder : (ResponseReader) -> CreatePaymentIntentMutation.User {
  override fun invoke(it: ResponseReader): CreatePaymentIntentMutation.User = CreatePaymentIntentMutation.User(
    it.readString(CreatePaymentIntentMutation.User.RESPONSE_FIELDS[0])!!, CreatePaymentIntentMutation.User.Fragments(
      it.readFragment<UserFragment>(
        CreatePaymentIntentMutation.User.Fragments.RESPONSE_FIELDS[0], UserFragmentMapper
      )!!
    )
  )
}
