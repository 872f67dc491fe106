/*
 * Adapts UserPaymentsFragment.Parser.parse to the function form used for mapper arguments.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object UserPaymentsFragmentMapper : (ResponseReader) -> UserPaymentsFragment {
  override fun invoke(reader: ResponseReader): UserPaymentsFragment {
    return UserPaymentsFragment.Parser.parse(reader)
  }
}
