/*
 * Describes a brand response object whose two string fields, __typename and name, are both
 * declared non-optional in FIELDS.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField

data class BrandFragment(
    val __typename: String,
    val name: String,
) {
    companion object {
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("name", "name", null, false, null)
        )
    }
}
