/*
 * Wraps ErrorFragment.ErrorFragmentMapper.read as a function value so it can be passed as a
 * reader.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import app.fragments.ErrorFragment

object MachineReader4 : (ResponseReader) -> ErrorFragment {
	override fun invoke(responseReader: ResponseReader): ErrorFragment {
	return ErrorFragment.ErrorFragmentMapper.read(responseReader)
	}
	}
