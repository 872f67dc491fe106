/*
 * Adapts CraneFragment.Mapper.fromReader into a plain function value, for use wherever a reader
 * lambda is expected.
 */
package unnamed

import app.fragments.CraneFragment
import com.apollographql.apollo.api.internal.ResponseReader

object DelegatingFieldReader : (ResponseReader) -> Any {
    override fun invoke(reader: ResponseReader): Any {
        return CraneFragment.Mapper.fromReader(reader)
    }
}
