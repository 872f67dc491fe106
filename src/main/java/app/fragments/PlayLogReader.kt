/*
 * Exposes UserOrderFragment.UserOrderFragmentMapper.map as a function object, which
 * CurrentPlayWrapperReader passes to readFragment.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Play Log Reader for fragments
 */
object PlayLogReader : (ResponseReader) -> UserOrderFragment {
  override fun invoke(reader: ResponseReader) = UserOrderFragment.UserOrderFragmentMapper.map(reader)
}
