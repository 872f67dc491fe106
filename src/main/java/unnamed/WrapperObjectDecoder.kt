package unnamed

import app.fragments.UserFragment
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds User2 from its typename plus a UserFragment; both are required, so a missing typename or
 * fragment throws at the !!.
 */
object WrapperObjectDecoder : (ResponseReader) -> CreatePaymentIntentMutation.User2 {
  override fun invoke(it: ResponseReader): CreatePaymentIntentMutation.User2 = CreatePaymentIntentMutation.User2(
    it.readString(CreatePaymentIntentMutation.User2.RESPONSE_FIELDS[0])!!, CreatePaymentIntentMutation.User2.UserFragments(
      it.readFragment<UserFragment>(
        CreatePaymentIntentMutation.User2.UserFragments.RESPONSE_FIELDS[0], UserFragmentMapper
      )!!
    )
  )
}
