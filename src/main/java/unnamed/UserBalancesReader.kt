package unnamed

import app.fragments.UserFragment

object UserBalancesReader : (p7.j_2) -> Any {
  override fun invoke(reader: p7.j_2): Any {
    // Fragment data is read through the typename field; a null result throws on the non-null
    // assertion.
    val responseFields = UpdateShippingMutation.User2.responseFields
    return UpdateShippingMutation.User2(
      __typename = reader.h(responseFields[0])!!,
      fragments = UpdateShippingMutation.User2.Fragments(
      userFragment = reader.b(
        UpdateShippingMutation.User2.Fragments.responseFields[0],
        DelegatingItemReader
          )!! as UserFragment
        )
      )
  }
}
