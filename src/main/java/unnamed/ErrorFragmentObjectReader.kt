/*
 * Function object form of ErrorFragment.ErrorFragmentMapper.read, for APIs that take a reader
 * lambda.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import app.fragments.ErrorFragment

internal object ErrorFragmentObjectReader : Function1<ResponseReader, ErrorFragment> {
  override fun invoke(it: ResponseReader): ErrorFragment {
    return ErrorFragment.ErrorFragmentMapper.read(it)
  }
}
