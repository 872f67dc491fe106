package app.fragments

import n7.q_2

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
  /**
   * Order matters: the flag is true only for stateCode and address2, which are the only nullable
   * properties.
   */
  companion object {
    @JvmField
    val RESPONSE_FIELDS: Array<q_2> = arrayOf(
      q_2.b_2.h("__typename", "__typename", false),
      q_2.b_2.h("firstName", "firstName", false),
      q_2.b_2.h("lastName", "lastName", false),
      q_2.b_2.h("country", "country", false),
      q_2.b_2.h("state", "state", false),
      q_2.b_2.h("stateCode", "stateCode", true),
      q_2.b_2.h("city", "city", false),
      q_2.b_2.h("zip", "zip", false),
      q_2.b_2.h("address1", "address1", false),
      q_2.b_2.h("address2", "address2", true),
      q_2.b_2.h("phoneNumber", "phoneNumber", false)
    )
  }
}
