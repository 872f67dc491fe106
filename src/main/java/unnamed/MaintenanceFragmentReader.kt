/*
 * Function object around MaintenanceFragment.Parser.parse, so maintenance fragment data can be
 * read wherever a reader lambda is accepted.
 */
package unnamed

import app.fragments.MaintenanceFragment
import com.apollographql.apollo.api.internal.ResponseReader

object MaintenanceFragmentReader : (ResponseReader) -> MaintenanceFragment {
    override fun invoke(reader: ResponseReader): MaintenanceFragment {
        val fields = MaintenanceFragment.FIELDS
        return MaintenanceFragment.Parser.parse(reader)
    }
}
