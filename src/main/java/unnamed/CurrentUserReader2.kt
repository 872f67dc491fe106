package unnamed

import app.fragments.UserOrderFragment

object CurrentUserReader2 : (p7.j_2) -> Any {
  override fun invoke(reader: p7.j_2): Any {
    // Both the typename and the order fragment must be present, or the assertions throw.
    val responseFields = UserShippingHistoryQuery.OrderEntry.responseFields
    return UserShippingHistoryQuery.OrderEntry(
      __typename = reader.h(responseFields[0])!!,
      fragments = UserShippingHistoryQuery.OrderEntry.Fragments(
      userOrderFragment = reader.b(
        UserShippingHistoryQuery.OrderEntry.Fragments.responseFields[0],
        NestedObjectMapper
          )!! as UserOrderFragment
        )
      )
  }
}
