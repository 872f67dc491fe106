/*
 * Wraps ErrorFragment's mapper in a plain function, so it can be passed wherever a reader function
 * is expected.
 */
package unnamed

import app.fragments.ErrorFragment
import com.apollographql.apollo.api.internal.ResponseReader

object ErrorFragmentMapper2 : Function1<ResponseReader, ErrorFragment> {
  override operator fun invoke(reader: ResponseReader): ErrorFragment = ErrorFragment.ErrorFragmentMapper.read(reader)
}
