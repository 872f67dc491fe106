/*
 * Adapts ErrorFragment.ErrorFragmentMapper.read to a Function1 and returns its result unchanged.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import app.fragments.ErrorFragment

internal object ErrorFragmentReader : Function1<ResponseReader, ErrorFragment> {
  override fun invoke(it: ResponseReader): ErrorFragment = ErrorFragment.ErrorFragmentMapper.read(it)
}
