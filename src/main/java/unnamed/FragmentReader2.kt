/*
 * Hands the reader to CraneFragment.Mapper.fromReader and returns the parsed fragment typed as
 * Any.
 */
package unnamed

import app.fragments.CraneFragment
import com.apollographql.apollo.api.internal.ResponseReader

object FragmentReader2 : (ResponseReader) -> Any {
  override fun invoke(reader: ResponseReader): Any {
    val responseFields = CraneFragment.FIELDS
    return CraneFragment.Mapper.fromReader(reader)
  }
}
