/*
 * Carries a user's gem and ticket counts with a typename, comparing and hashing by all three
 * values. Its companion declares the three required response descriptors in constructor order.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField

/**
 * User balance fragment
 * @property[typename] String name
 * @property[gems] Int amount
 * @property[tickets] Int amount
 */
class UserBalanceFragment (
    val typename: String,
    val gems: Int,
    val tickets: Int
) {
  /**
   * Response fields for balances
   */
  companion object Mapper {
    /**
     * All three descriptors are marked non-optional, matching the non-null constructor parameters.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename", "__typename", null,
            false
        , null),
        ResponseField.forInt("gems", "gems", null, false
        , null),
        ResponseField.forInt("tickets", "tickets", null, false
        , null)
    )
  }

  override fun toString(): String =
      "UserBalanceFragment(__typename=$typename, gems=$gems, tickets=$tickets)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserBalanceFragment) return false
    if (this.typename != other.typename) return false
    if (this.gems != other.gems) return false
    if (this.tickets != other.tickets) return false
    return true
  }

  /**
   * Starting from 0, folds in typename, gems and tickets with the factor 31, adding the Int counts
   * directly. For example, a typename hash of t with gems 2 and tickets 3 gives 31 * (31 * t + 2)
   * + 3.
   */
  override fun hashCode(): Int {
    var h = 0
    var h1 = h
    h1 = 31 * h1 + typename.hashCode()
    h1 = 31 * h1 + gems
    h1 = 31 * h1 + tickets
    return h1
  }
}
