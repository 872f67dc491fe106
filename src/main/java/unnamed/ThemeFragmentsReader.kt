package unnamed

import app.fragments.MaintenanceFragment

object ThemeFragmentsReader : jt.m_2(1), ht.l_2<p7.j_2, CurrentMaintenanceWindowOperation.CurrentMaintenanceWindow> {
    override fun invoke(reader: p7.j_2): CurrentMaintenanceWindowOperation.CurrentMaintenanceWindow {
        // Typename and fragment are both required; either being null throws.
        val typename: String = reader.h(CurrentMaintenanceWindowOperation.CurrentMaintenanceWindow.RESPONSE_FIELDS[0])!!
        // The fragment is read under the typename condition and cast to the fragment class.
        val value = reader.b(CurrentMaintenanceWindowOperation.CurrentMaintenanceWindow.Fragments.RESPONSE_FIELDS[0], MaintenanceFragmentReader)!!
        val maintenanceFragment = value as MaintenanceFragment
        val fragments = CurrentMaintenanceWindowOperation.CurrentMaintenanceWindow.Fragments(maintenanceFragment)
        return CurrentMaintenanceWindowOperation.CurrentMaintenanceWindow(typename, fragments)
    }
}
