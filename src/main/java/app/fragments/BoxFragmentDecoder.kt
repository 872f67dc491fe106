/*
 * Exposes BoxFragmentMapper.parse as a plain function, so it can be passed wherever a
 * reader-to-BoxFragment decoder is expected.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object BoxFragmentDecoder : (ResponseReader) -> BoxFragment {
    override fun invoke(reader: ResponseReader): BoxFragment {
        return BoxFragment.run {
            BoxFragment.BoxFragmentMapper.parse(reader = reader)
        }
    }
}
