package app.fragments

import com.apollographql.apollo.api.ResponseField

/**
 * Class for state fragment
 * Contains fields for state. Two strings for name and abbreviation.
 * @property[typename] String required for every fragment
 * @property[name] String name of state
 * @property[abbreviation] String abbreviation for state
 */
class StateFragment(
    val typename: String,
    val name: String,
    val abbreviation: String) {

  /**
   * Uses the GraphQL name __typename, not the property name.
   */
  override fun toString(): String {
    return "StateFragment(__typename=$typename, name=$name, abbreviation=$abbreviation)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StateFragment) return false
    if (this.typename != other.typename) return false
    if (this.name != other.name) return false
    if (this.abbreviation != other.abbreviation) return false
    return true
  }

  override fun hashCode(): Int {
    // Starting from typename's hash instead of zero still keeps hashes consistent with equals.
    var h = typename.hashCode()
    h = 31 * h + name.hashCode()
    h = 31 * h + abbreviation.hashCode()
    return h
  }

  companion object {
    /**
     * StateFragmentReader reads these by position: 0 __typename, 1 name, 2 abbreviation; all three
     * are non-nullable.
     */
    val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename", "__typename", null, false
        , null),
        ResponseField.forString("name",
            "name", null, false, null),
        ResponseField.forString("abbreviation", "abbreviation", null, false, null)
    )
  }
}
