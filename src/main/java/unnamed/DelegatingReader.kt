/*
 * Adapts MaintenanceFragment.Parser.parse into a plain function value, for use wherever a reader
 * lambda is expected.
 */
package unnamed

import app.fragments.MaintenanceFragment
import com.apollographql.apollo.api.internal.ResponseReader

object DelegatingReader : (ResponseReader) -> Any {
    override fun invoke(reader: ResponseReader): Any {
        return MaintenanceFragment.Parser.parse(reader)
    }
}
