/*
 * Reads a category from a response: Parser.parse takes __typename, an ID-typed id and a title from
 * their FIELDS positions, and all three are required.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import type.CustomType

data class CategoryFragment(
    val typename: String,
    val id: String,
    val title: String,
) {
    object Parser {
        fun parse(reader: ResponseReader): CategoryFragment {
            return CategoryFragment(
                typename = reader.readString(field = FIELDS[0])!!,
                id = reader.readCustomType<String>(field = FIELDS[1] as ResponseField.CustomTypeField)!!,
                title = reader.readString(field = FIELDS[2])!!
            )
        }
    }

    companion object {
        @JvmStatic
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forString("title", "title", null, false, null)
        )
    }
}
