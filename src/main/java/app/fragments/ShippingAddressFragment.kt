package app.fragments

import com.apollographql.apollo.api.ResponseField

data class ShippingAddressFragment(
    val __typename: String,
    val firstName: String,
    val lastName: String,
    val country: String,
    val state: String,
    val stateCode: String?,
    val address1: String,
    val address2: String?,
    val phoneNumber: String,
) {
    companion object {
        /**
         * Nine entries in constructor order; only stateCode and address2 are nullable, matching
         * the optional properties.
         */
        val FIELDS = arrayOf(
            ResponseField.b_2.h("__typename", "__typename", false),
            ResponseField.b_2.h("firstName", "firstName", false),
            ResponseField.b_2.h("lastName", "lastName", false),
            ResponseField.b_2.h("country", "country", false),
            ResponseField.b_2.h("state", "state", false),
            ResponseField.b_2.h("stateCode", "stateCode", true),
            ResponseField.b_2.h("address1", "address1", false),
            ResponseField.b_2.h("address2", "address2", true),
            ResponseField.b_2.h("phoneNumber", "phoneNumber", false)
        )
    }
}
