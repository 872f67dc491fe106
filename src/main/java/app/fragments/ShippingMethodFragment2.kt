package app.fragments

import com.apollographql.apollo.api.ResponseField
import type.CustomType

/**
 * Class for shipping method fragment
 * @property[typename] String Typename for this fragment
 * @property[id] String Unique id of the shipping method
 */
class ShippingMethodFragment2 (
    val typename: String,
    val id: String
) {
  /**
   * For string representation
   */
  override fun toString(): String {
    // The printed name differs from the class name, so log searches should use this text.
    return "ShippingMethodRecodFragment(__typename=$typename, id=$id)"
  }

  /**
   * For equivalence check.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShippingMethodFragment2) return false
    if (this.typename != other.typename) return false
    if (this.id != other.id) return false
    return true
  }

  /**
   * Hash code
   */
  override fun hashCode(): Int {
    // Equal typename and id always give the same hash, matching equals.
    var h = 0
    h = 31 * h + typename.hashCode()
    h = 31 * h + id.hashCode()
    return h
  }

  /**
   * Response fields for shipping method fragment
   */
  companion object Mapper {
    /**
     * Index 0 is __typename and index 1 comes from b(), which other fragments use in the id slot.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename", "__typename", null,
            false
        , null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
    )
  }
}
