/*
 * Hands the reader to WonPrizeFragment.RecordingFragmentMapper.read, which gives WonPrizeDecoder a
 * reader function for the prize fragment.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object WonPrizeFragmentDecoder : (ResponseReader) -> WonPrizeFragment {

    override fun invoke(reader: ResponseReader): WonPrizeFragment {
        return WonPrizeFragment.FIELDS.let { WonPrizeFragment.RecordingFragmentMapper.read(reader) }
    }
}
