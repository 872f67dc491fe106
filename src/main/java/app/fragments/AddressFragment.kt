/*
 * Holds one postal address taken from a GraphQL response, along with a field table that tells
 * Apollo the name, type and nullability of each response entry. The table lists eleven string
 * fields in the same order as the constructor parameters. Only stateCode and address2 are marked
 * optional, which matches the two nullable properties.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField

data class AddressFragment(
  val __typename: String,
  val firstName: String,
  val lastName: String,
  val country: String,
  val state: String,
  val stateCode: String?,
  val city: String,
  val zip: String,
  val address1: String,
  val address2: String?,
  val phoneNumber: String
) {
  companion object {
    /**
     * JvmField exposes the array to Java callers as a plain static field instead of through a
     * getter.
     */
    @JvmField
    val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("firstName", "firstName", null, false, null),
      ResponseField.forString("lastName", "lastName", null, false, null),
      ResponseField.forString("country", "country", null, false, null),
      ResponseField.forString("state", "state", null, false, null),
      ResponseField.forString("stateCode", "stateCode", null, true, null),
      ResponseField.forString("city", "city", null, false, null),
      ResponseField.forString("zip", "zip", null, false, null),
      ResponseField.forString("address1", "address1", null, false, null),
      ResponseField.forString("address2", "address2", null, true, null),
      ResponseField.forString("phoneNumber", "phoneNumber", null, false, null)
    )
  }
}
