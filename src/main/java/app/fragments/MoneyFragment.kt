/*
 * Represents an amount of money as an integer value alongside two text forms, with value-based
 * equality and hashing. The companion's read pulls the four required fields from a response reader
 * in FIELDS order and passes them to the constructor.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

class MoneyFragment(
  val typename: String,
  val value: Int,
  val formatted: String,
  val formattedValue: String
) {
  /**
   * The Int value is added directly, which gives the same number its hash would. For example, with
   * a typename hash of t and a value of 5, the hash after two steps is 31 * t + 5.
   */
  override fun hashCode(): Int {
    var __h = 0
    __h = 31 * __h + typename.hashCode()
    __h = 31 * __h + value
    __h = 31 * __h + formatted.hashCode()
    __h = 31 * __h + formattedValue.hashCode()
    return __h
  }

  override fun toString(): String =
      "MoneyFragment(__typename=$typename, value=$value, formatted=$formatted, formattedValue=$formattedValue)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MoneyFragment) return false
    if (this.typename != other.typename) return false
    if (this.value != other.value) return false
    if (this.formatted != other.formatted) return false
    if (this.formattedValue != other.formattedValue) return false
    return true
  }

  companion object Mapper {
    /**
     * Every descriptor is marked non-optional, and read depends on their positions 0 to 3.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename", "__typename", null, false
        , null),
        ResponseField.forInt("value",
            "value", null, false, null),
        ResponseField.forString(
            "formatted", "formatted", null, false
        , null),
        ResponseField.forString(
            "formattedValue", "formattedValue", null, false
        , null)
    )

    /**
     * Each read uses the FIELDS index that matches its constructor position. Because every field
     * is required, a missing one makes its !! throw a NullPointerException before any object is
     * built.
     */
    fun read(reader: ResponseReader): MoneyFragment {
      val __typename = reader.readString(FIELDS[0])!!
      val value = reader.readInt(FIELDS[1])!!
      val formatted = reader.readString(FIELDS[2])!!
      val formattedValue = reader.readString(FIELDS[3])!!
      return MoneyFragment(
         __typename,  value,  formatted,  formattedValue
      )
    }
  }
}
