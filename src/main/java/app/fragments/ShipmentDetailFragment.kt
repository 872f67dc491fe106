/*
 * Models a shipment detail whose shippingMethods list holds entries that each wrap a
 * ShippingMethodFragment under Fragments. The nested FIELDS arrays describe the response keys for
 * three levels: the outer object, each method, and the fragment spread. The classes themselves
 * contain no reading code.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField

data class ShipmentDetailFragment(
    val __typename: String,
    val shippingMethods: List<ShippingMethod?>,
) {
    data class ShippingMethod(
        val __typename: String,
        val fragments: Fragments,
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        data class Fragments(
            val shippingMethodFragment: ShippingMethodFragment,
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }
    }

    companion object {
        /**
         * The shippingMethods entry is non-optional, so the list itself is required. Its elements
         * are still typed nullable in the property.
         */
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forList("shippingMethods", "shippingMethods", null, false, null)
        )
    }
}
