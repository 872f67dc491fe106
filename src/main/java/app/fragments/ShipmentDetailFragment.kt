package app.fragments

import com.apollographql.apollo.api.ResponseField

/**
 * Shipment detail with a required list whose elements may each be null.
 */
data class ShipmentDetailFragment(
    val __typename: String,
    val shippingMethods: List<ShippingMethod?>,
) {
    data class ShippingMethod(
        val __typename: String,
        val fragments: Fragments,
    ) {
        companion object {
            /**
             * Both entries read typename; the second slot is unused by ShippingMethod itself.
             */
            val FIELDS = arrayOf(
                ResponseField.b_2.h("__typename", "__typename", false),
                ResponseField.b_2.h("__typename", "__typename", false)
            )
        }

        data class Fragments(
            val shippingMethodFragment: ShippingMethodFragment,
        ) {
            companion object {
                /**
                 * Fragment spread entry, non-null, selected by typename.
                 */
                val FIELDS = arrayOf(
                    ResponseField(10, "__typename", "__typename", emptyMap(), false, emptyList())
                )
            }
        }
    }

    companion object {
        /**
         * The parse reads these by index: 0 typename, 1 shippingMethods list.
         */
        val FIELDS = arrayOf(
            ResponseField.b_2.h("__typename", "__typename", false),
            ResponseField.b_2.f("shippingMethods", "shippingMethods", null, false)
        )
    }
}
