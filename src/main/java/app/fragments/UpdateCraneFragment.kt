/*
 * Holds the typename, id, status and maintenance value of a crane as a value object with
 * field-by-field equality, a matching hash and a text form. Its companion lists four response
 * descriptors, all required, in constructor order.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import type.CustomType

/**
 * Crane fragment.
 * @property[typename] String
 * @property[id] String id
 * @property[status] String status of the crane
 * @property[isMaintenance] Int maintenance state of the crane
 */
class UpdateCraneFragment(
    val typename: String,
    val id: String,
    val status: String,
    val isMaintenance: Int) {
  override fun toString(): String {
    return "UpdateCraneFragment(__typename=$typename, id=$id, status=$status, isMaintenance=$isMaintenance)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdateCraneFragment) return false
    if (this.typename != other.typename) return false
    if (this.id != other.id) return false
    if (this.status != other.status) return false
    if (this.isMaintenance != other.isMaintenance) return false
    return true
  }

  /**
   * Seeds the hash with the typename hash instead of 0, then folds in id, status and isMaintenance
   * with the factor 31. For an Int, hashCode returns the value itself.
   */
  override fun hashCode(): Int {
    var h = typename.hashCode()
    h = 31 * h + id.hashCode()
    h = 31 * h + status.hashCode()
    h = 31 * h + isMaintenance.hashCode()
    return h
  }

  /**
   * Response fields for the crane fragment
   */
  companion object Mapper {
    /**
     * The id is described as the custom ID scalar. Positions match the constructor, so any reader
     * that indexes into this array depends on this order.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename", "__typename", null,
            false
        , null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString(
            "status", "status", null, false
        , null),
        ResponseField.forEnum("isMaintenance", "isMaintenance",
            null, false, null)
    )
  }
}
