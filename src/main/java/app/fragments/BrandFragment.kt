package app.fragments

import com.apollographql.apollo.api.ResponseField

data class BrandFragment(
    val __typename: String,
    val name: String,
) {
    companion object {
        /**
         * Both name and typename are declared non-null.
         */
        val FIELDS = arrayOf(
            ResponseField.b_2.h("__typename", "__typename", false),
            ResponseField.b_2.h("name", "name", false)
        )
    }
}
