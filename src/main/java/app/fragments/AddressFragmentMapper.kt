/*
 * Builds an AddressFragment from a GraphQL response reader by reading each value at its position
 * in AddressFragment.RESPONSE_FIELDS; a missing required value fails with a null-pointer
 * exception, and because the object is itself a function of the reader it can be passed wherever a
 * mapper lambda is expected.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object AddressFragmentMapper : (ResponseReader) -> AddressFragment {
  override fun invoke(reader: ResponseReader): AddressFragment {
    // Positions must match AddressFragment.RESPONSE_FIELDS: index 0 is typename, 10 is phoneNumber.
    val typename = reader.readString(AddressFragment.RESPONSE_FIELDS[0])!!
    val firstName = reader.readString(AddressFragment.RESPONSE_FIELDS[1])!!
    val lastName = reader.readString(AddressFragment.RESPONSE_FIELDS[2])!!
    val country = reader.readString(AddressFragment.RESPONSE_FIELDS[3])!!
    val state = reader.readString(AddressFragment.RESPONSE_FIELDS[4])!!
    // stateCode may be null, so it is read without a non-null assertion.
    val stateCode = reader.readString(AddressFragment.RESPONSE_FIELDS[5])
    val city = reader.readString(AddressFragment.RESPONSE_FIELDS[6])!!
    val zip = reader.readString(AddressFragment.RESPONSE_FIELDS[7])!!
    val address = reader.readString(AddressFragment.RESPONSE_FIELDS[8])!!
    // The second address line is optional as well; the value read at index 8 becomes address1.
    val address2 = reader.readString(AddressFragment.RESPONSE_FIELDS[9])
    val phoneNumber = reader.readString(AddressFragment.RESPONSE_FIELDS[10])!!
    return AddressFragment(
      __typename = typename,
      firstName = firstName,
      lastName = lastName,
      country = country,
      state = state,
      stateCode = stateCode,
      city = city,
      zip = zip,
      address1 = address,
      address2 = address2,
      phoneNumber = phoneNumber
    )
  }
}
