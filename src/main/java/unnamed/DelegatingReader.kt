package unnamed

import app.fragments.MaintenanceFragment

object DelegatingReader : (p7.j_2) -> Any {
    override fun invoke(reader: p7.j_2): Any {
        // The whole object is parsed as a MaintenanceFragment.
        return MaintenanceFragment.Mapper.fromReader(reader)
    }
}
