/*
 * Wraps CraneFragment.Mapper.fromReader as a function value for use wherever a reader lambda is
 * expected.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import app.fragments.CraneFragment

object PlayReader3 : (ResponseReader) -> CraneFragment {
	override fun invoke(responseReader: ResponseReader): CraneFragment {
	return CraneFragment.Mapper.fromReader(responseReader)
	}
	}
