/*
 * Models a shipping method from a response: an id and a required list of boxes, each Box carrying
 * its __typename and an embedded BoxFragment. BoxReader and BoxMapper read the boxes using the
 * nested FIELDS arrays.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField

data class ShippingMethodFragment(
    val typename: String,
    val shippingMethodId: String,
    val boxes: List<Box?>
) {
    data class Box(
        val typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val boxFragment: BoxFragment
        ) {
            companion object {
                /**
                 * BoxMapper passes this single fragment entry to readFragment to read the box
                 * fragment.
                 */
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }

        companion object {
            /**
             * BoxMapper reads only index 0 of this array, for the typename.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("shippingMethodId", "shippingMethodId", null, false, null),
            ResponseField.forList("boxes", "boxes", null, false, null)
        )
    }
}
