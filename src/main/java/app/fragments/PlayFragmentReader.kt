/*
 * Adapts PlayFragment.PlayFragmentMapper.read to a function type, so it can be passed wherever a
 * reader lambda is expected.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Play fragment reader
 */
object PlayFragmentReader : (ResponseReader) -> PlayFragment {
  override fun invoke(reader: ResponseReader) = PlayFragment.PlayFragmentMapper.read(reader)
}
