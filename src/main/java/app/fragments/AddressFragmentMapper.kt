package app.fragments

import p7.j_2

object AddressFragmentMapper : (j_2) -> AddressFragment {
  override fun invoke(reader: j_2): AddressFragment {
    // Positions must match AddressFragment.FIELDS: index 0 is typename, 10 is phoneNumber.
    val typename = reader.h(AddressFragment.FIELDS[0])!!
    val firstName = reader.h(AddressFragment.FIELDS[1])!!
    val lastName = reader.h(AddressFragment.FIELDS[2])!!
    val country = reader.h(AddressFragment.FIELDS[3])!!
    val state = reader.h(AddressFragment.FIELDS[4])!!
    // stateCode and address2 are the only optional fields; everything else throws when absent.
    val stateCode = reader.h(AddressFragment.FIELDS[5])
    val city = reader.h(AddressFragment.FIELDS[6])!!
    val zip = reader.h(AddressFragment.FIELDS[7])!!
    val address = reader.h(AddressFragment.FIELDS[8])!!
    val address2 = reader.h(AddressFragment.FIELDS[9])
    val phoneNumber = reader.h(AddressFragment.FIELDS[10])!!
    return AddressFragment(
      typename = typename,
      firstName = firstName,
      lastName = lastName,
      country = country,
      state = state,
      stateCode = stateCode,
      city = city,
      zip = zip,
      address = address,
      address2 = address2,
      phoneNumber = phoneNumber
    )
  }
}
