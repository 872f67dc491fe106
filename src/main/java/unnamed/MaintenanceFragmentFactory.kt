/*
 * Builds a UserBalanceFragment by reading __typename, gems and tickets from a reader through
 * UserBalanceFragment.FIELDS.
 */
package unnamed

import app.fragments.UserBalanceFragment
import com.apollographql.apollo.api.internal.ResponseReader

object MaintenanceFragmentFactory : (ResponseReader) -> UserBalanceFragment {
  override fun invoke(reader: ResponseReader): UserBalanceFragment {
    val fields = UserBalanceFragment.FIELDS
    // Each !! throws if the reader returns null for that field.
    val typename = reader.readString(fields[0])!!
    val gems = reader.readInt(fields[1])!!
    val tickets = reader.readInt(fields[2])!!
    return UserBalanceFragment(typename, gems, tickets)
  }
}
