/*
 * Adapts WonPrizeFragment.RecordingFragmentMapper.read to the function form used for mapper
 * arguments.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object WonPrizeFragmentMapper : (ResponseReader) -> WonPrizeFragment {
  override fun invoke(reader: ResponseReader): WonPrizeFragment {
    return WonPrizeFragment.RecordingFragmentMapper.read(reader)
  }
}
