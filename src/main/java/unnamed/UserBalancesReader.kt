/*
 * Builds an UpdateShippingMutation.User2 from the typename in field 0 and a UserFragment read
 * through DelegatingItemReader. A null for either throws NullPointerException, and the result is
 * returned as Any.
 */
package unnamed

import app.fragments.UserFragment
import com.apollographql.apollo.api.internal.ResponseReader

object UserBalancesReader : (ResponseReader) -> Any {
  override fun invoke(reader: ResponseReader): Any {
    val responseFields = UpdateShippingMutation.User2.FIELDS
    return UpdateShippingMutation.User2(
      typename = reader.readString(responseFields[0])!!,
      fragments = UpdateShippingMutation.User2.Fragments(
      userFragment = reader.readFragment(
        UpdateShippingMutation.User2.Fragments.FIELDS[0],
        DelegatingItemReader
          )!! as UserFragment
        )
      )
  }
}
