package unnamed

import app.fragments.UpdateCraneFragment
import utils.AlertTypeUtils

internal object CustomTypeItemMapper : (p7.j_2) -> UpdateCraneFragment {
    override fun invoke(reader: p7.j_2): UpdateCraneFragment {
        val fields = UpdateCraneFragment.fields
        val typename = reader.h(fields[0])!!
        // The custom scalar field is read as a String and must be present.
        val customTypeValue = reader.f<String>(fields[1] as n7.q_2.d_2)!!
        val stringValue = reader.h(fields[2])!!
        val stateName = reader.h(fields[3])!!
        // an unmatched state name falls back to state 3
        val state: Int = AlertTypeUtils.values(3).find {
            FrameworkDrmFactory.serviceStateName(it) == stateName
        } ?: 3
        return UpdateCraneFragment(typename, customTypeValue, stringValue, state)
    }
}
