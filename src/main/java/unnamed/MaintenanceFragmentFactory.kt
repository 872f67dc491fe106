package unnamed

import app.fragments.UserBalanceFragment

object MaintenanceFragmentFactory : (p7.j_2) -> UserBalanceFragment {
  override fun invoke(reader: p7.j_2): UserBalanceFragment {
    val fields = UserBalanceFragment.RESPONSE_FIELDS
    // __typename is required, so a missing value throws here.
    val typename = reader.h(fields[0])!!
    val gems = ResponseReading.readInt(reader, fields[1])
    val tickets = ResponseReading.readInt(reader, fields[2])
    return UserBalanceFragment(typename, gems, tickets)
  }
}
