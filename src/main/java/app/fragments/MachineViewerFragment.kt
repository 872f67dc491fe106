/*
 * Models viewer data from a response: a required viewer count plus a list of ViewingUser entries,
 * each with a required ID-typed id and an optional profile image URL.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import type.CustomType

data class MachineViewerFragment(
    val typename: String,
    val viewerCount: Int,
    val viewingUsers: List<ViewingUser?>
) {
    data class ViewingUser(
        val typename: String,
        val id: String,
        val profileImageUrl: String?
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("profileImageUrl", "profileImageUrl", null, true, null)
            )
        }
    }

    companion object {
        /**
         * The viewingUsers list itself is required, yet its elements are typed ViewingUser?, so a
         * null entry is kept rather than rejected.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("viewerCount", "viewerCount", null, false, null),
            ResponseField.forList("viewingUsers", "viewingUsers", null, false, null)
        )
    }
}
