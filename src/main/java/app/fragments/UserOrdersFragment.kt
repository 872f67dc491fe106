package app.fragments

import com.apollographql.apollo.api.ResponseField

/**
 * One page of orders; nextOffset is null when the response does not include a following page.
 */
data class UserOrdersFragment(
    val __typename: String,
    val data: List<Data?>,
    val nextOffset: String?,
) {
    data class Data(
        val __typename: String,
        val fragments: Fragments,
    ) {
        companion object {
            /**
             * Index 0 fills typename; DataDecoder reads the fragment via Fragments.FIELDS.
             */
            val FIELDS = arrayOf(
                ResponseField.b_2.h("__typename", "__typename", false),
                ResponseField.b_2.h("__typename", "__typename", false)
            )
        }

        data class Fragments(
            val userOrderFragment: UserOrderFragment,
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField(10, "__typename", "__typename", emptyMap(), false, emptyList())
                )
            }
        }
    }

    companion object {
        /**
         * Order matters: 0 typename, 1 data list, 2 nextOffset (nullable).
         */
        val FIELDS = arrayOf(
            ResponseField.b_2.h("__typename", "__typename", false),
            ResponseField.b_2.f("data", "data", null, false),
            ResponseField.b_2.h("nextOffset", "nextOffset", true)
        )
    }
}
