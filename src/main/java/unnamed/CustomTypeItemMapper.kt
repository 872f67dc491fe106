/*
 * Builds an UpdateCraneFragment from four required reads in FIELDS order. The fourth value is a
 * state name, which is turned into an integer state by matching it against MaintenanceStatus
 * names.
 */
package unnamed

import com.ralravio.tokyocatch.models.MaintenanceStatus

import app.fragments.UpdateCraneFragment
import util.AlertTypeUtils
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

internal object CustomTypeItemMapper : (ResponseReader) -> UpdateCraneFragment {
    override fun invoke(reader: ResponseReader): UpdateCraneFragment {
        val fields = UpdateCraneFragment.FIELDS
        val typename = reader.readString(fields[0])!!
        // readCustomType needs a CustomTypeField, so the plain ResponseField entry is cast to one.
        val customTypeValue = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
        val stringValue = reader.readString(fields[2])!!
        val stateName = reader.readString(fields[3])!!
        // an unmatched state name falls back to state 3
        val state: Int = AlertTypeUtils.values(3).find {
            MaintenanceStatus.nameOf(it) == stateName
        } ?: 3
        return UpdateCraneFragment(typename, customTypeValue, stringValue, state)
    }
}
