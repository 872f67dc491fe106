/*
 * Builds a UserShippingHistoryQuery.Data1 from one response object: __typename from field 0, then
 * a UserOrderFragment read through NestedObjectMapper.
 */
package unnamed

import app.fragments.UserOrderFragment
import com.apollographql.apollo.api.internal.ResponseReader

object CurrentUserReader2 : (ResponseReader) -> Any {
  override fun invoke(reader: ResponseReader): Any {
    val responseFields = UserShippingHistoryQuery.Data1.RESPONSE_FIELDS
    // Both values are force-unwrapped, so a null typename or fragment throws NullPointerException.
    return UserShippingHistoryQuery.Data1(
      __typename = reader.readString(responseFields[0])!!,
      fragments = UserShippingHistoryQuery.Data1.Fragments(
      userOrderFragment = reader.readFragment(
        UserShippingHistoryQuery.Data1.Fragments.RESPONSE_FIELDS[0],
        NestedObjectMapper
          )!! as UserOrderFragment
        )
      )
  }
}
