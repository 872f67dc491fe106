/*
 * Exposes UserPaymentsFragment.Parser.parse as a Function1, so it can be handed to a reader that
 * expects a function.
 */
package unnamed

import app.fragments.UserPaymentsFragment
import com.apollographql.apollo.api.internal.ResponseReader

object NestedFragmentMapper : Function1<ResponseReader, UserPaymentsFragment> {
  override operator fun invoke(reader: ResponseReader): UserPaymentsFragment = UserPaymentsFragment.Parser.parse(reader)
}
