/*
 * Wraps PrizeFragment.PrizeMapper.read as a function object, which WonPrizeFragment's PrizeReader
 * hands to readFragment.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Prize fragment reader
 */
object PrizeFragmentReader : (ResponseReader) -> PrizeFragment {
  override fun invoke(reader: ResponseReader) = PrizeFragment.PrizeMapper.read(reader)
}
