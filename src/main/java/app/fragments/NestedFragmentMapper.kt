/*
 * Adapts PrizeFragment.PrizeMapper.read to a function type, returning its PrizeFragment with no
 * extra reading.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

internal object NestedFragmentMapper : (ResponseReader) -> PrizeFragment {
  override fun invoke(reader: ResponseReader): PrizeFragment {
    return PrizeFragment.PrizeMapper.read(reader)
  }
}
