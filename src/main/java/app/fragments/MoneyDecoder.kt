/*
 * Builds a MachineViewerFragment.ViewingUser by FIELDS index. Index 1 is cast to a custom-type
 * field and read as a String id. typename and id throw on null, while profileImageUrl may be null.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object MoneyDecoder : (ResponseReader) -> MachineViewerFragment.ViewingUser {
    override fun invoke(reader: ResponseReader): MachineViewerFragment.ViewingUser {
        return MachineViewerFragment.ViewingUser.FIELDS.let {
            MachineViewerFragment.ViewingUser(
                typename = reader.readString(it[0])!!,
                id = reader.readCustomType<String>(it[1] as ResponseField.CustomTypeField)!!,
                profileImageUrl = reader.readString(it[2])
            )
        }
    }
}
