package app.fragments

import com.apollographql.apollo.api.ResponseField
import p7.j_2

object MoneyDecoder : (j_2) -> Any? {
    override fun invoke(reader: j_2): Any? {
        // The id is read as a custom scalar and cast to String, throwing if the value is another
        // type.
        return ViewerFragment.ViewingUser.FIELDS.let {
            ViewerFragment.ViewingUser(
                __typename = reader.h(it[0])!!,
                id = reader.f(it[1] as ResponseField.CustomTypeField) as String,
                profileImageUrl = reader.h(it[2])
            )
        }
    }
}
