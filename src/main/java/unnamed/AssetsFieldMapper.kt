/*
 * Wraps ErrorFragment.ErrorFragmentMapper.read as a function object that takes a ResponseReader.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import app.fragments.ErrorFragment

object AssetsFieldMapper : (ResponseReader) -> ErrorFragment {
	override fun invoke(reader: ResponseReader): ErrorFragment {
		return ErrorFragment.ErrorFragmentMapper.read(reader)
	}
}
