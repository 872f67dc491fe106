/*
 * Holds a shipping address as plain response string fields. Every non-null property has a matching
 * non-optional FIELDS entry. stateCode and address2 are the only entries flagged optional, which
 * matches their nullable types.
 */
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
         * The index order runs __typename, firstName, lastName, country, state, stateCode,
         * address1, address2, then phoneNumber. A true fourth argument marks the two optional
         * entries.
         */
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("firstName", "firstName", null, false, null),
            ResponseField.forString("lastName", "lastName", null, false, null),
            ResponseField.forString("country", "country", null, false, null),
            ResponseField.forString("state", "state", null, false, null),
            ResponseField.forString("stateCode", "stateCode", null, true, null),
            ResponseField.forString("address1", "address1", null, false, null),
            ResponseField.forString("address2", "address2", null, true, null),
            ResponseField.forString("phoneNumber", "phoneNumber", null, false, null)
        )
    }
}
