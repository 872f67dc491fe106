/*
 * Builds a CheckoutItemsMutation.Error from a reader. The required __typename is read first, then
 * the required ErrorFragment built by AssetsFieldMapper, which is wrapped in Fragments. A null
 * from either read throws NullPointerException at !!.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import app.fragments.ErrorFragment

internal object CurrentUserReader : Function1<ResponseReader, CheckoutItemsMutation.Error> {
  override fun invoke(it: ResponseReader): CheckoutItemsMutation.Error {
    val __typename = it.readString(CheckoutItemsMutation.Error.RESPONSE_FIELDS[0])!!
    val errorFragment = it.readFragment<ErrorFragment>(CheckoutItemsMutation.Error.Fragments.RESPONSE_FIELDS[0])
    {
      AssetsFieldMapper(it)
    }!!
    val fragments = CheckoutItemsMutation.Error.Fragments(
        errorFragment = errorFragment
    )
    return CheckoutItemsMutation.Error(
        __typename = __typename,
        fragments = fragments
    )
  }
}
