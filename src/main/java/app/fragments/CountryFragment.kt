/*
 * Holds one country record as a value object with structural equality, a matching hash and a
 * readable text form, plus the response field descriptors for its five values. The typename and
 * code are required, while name, topCountriesIndex and states may be null. Each State entry wraps
 * a StateFragment inside a Fragments holder, so two countries compare equal only when every nested
 * state fragment also compares equal.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField

/**
 * Country fragment
 */
class CountryFragment(
    val typename: String,
    val code: String,
    val name: String?,
    val topCountriesIndex: Int?,
    val states: List<State>?
) {
  /**
   * Starts at 0 and folds each field in constructor order as 31 * h1 + fieldHash, so the first
   * step leaves just the typename hash. A null optional adds 0, which keeps the hash consistent
   * with equals, since equals treats two nulls as equal.
   */
  override fun hashCode(): Int {
    var h1 = 0
    h1 = 31 * h1 + typename.hashCode()
    h1 = 31 * h1 + code.hashCode()
    h1 = 31 * h1 + (name?.hashCode() ?: 0)
    h1 = 31 * h1 + (topCountriesIndex?.hashCode() ?: 0)
    h1 = 31 * h1 + (states?.hashCode() ?: 0)
    return h1
  }

  override fun toString(): String =
      "CountryFragment(__typename=$typename, code=$code, name=$name, topCountriesIndex=$topCountriesIndex, states=$states)"

  /**
   * Compares every constructor value and returns early on the first difference. The states list is
   * compared with list equality, so order matters and each State is checked through its own equals
   * down to the StateFragment.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CountryFragment) return false
    if (this.typename != other.typename) return false
    if (this.code != other.code) return false
    if (this.name != other.name) return false
    if (this.topCountriesIndex != other.topCountriesIndex) return false
    if (this.states != other.states) return false
    return true
  }

  /**
   * Object for Country
   */
  companion object Mapper {
    /**
     * The descriptors follow the constructor order. The boolean argument marks whether a value may
     * be absent, so only name, topCountriesIndex and states are optional, matching the nullable
     * parameters.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename", "__typename", null, false
        , null),
        ResponseField.forString("code",
            "code", null, false, null),
        ResponseField.forString(
            "name", "name", null, true
        , null),
        ResponseField.forInt("topCountriesIndex",
            "topCountriesIndex", null, true, null),
        ResponseField.forList("states", "states",
            null, true, null)
    )
  }

  /**
   * State of a country
   *
   * @property[typename] String name
   * @property[fragments] Fragments For this state
   */
  class State (
      val typename: String,
      val fragments: Fragments
  ) {
    override fun toString(): String =
        "State(__typename=$typename, fragments=$fragments)"

    /**
     * Two states match when their typenames match and their Fragments holders match, which in turn
     * compares the wrapped StateFragment.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is State) return false
      if (this.typename != other.typename) return false
      if (this.fragments != other.fragments) return false
      return true
    }

    /**
     * Starts at 0, so the result is 31 * typenameHash + fragmentsHash, and fragmentsHash is the
     * StateFragment's own hash.
     */
    override fun hashCode(): Int {
      var h = 0
      var h1 = h
      h1 = 31 * h1 + typename.hashCode()
      h1 = 31 * h1 + fragments.hashCode()
      return h1
    }

    /**
     * Fragments of a state
     *
     * @property[stateFragment] StateFragment
     */
    class Fragments (
        val stateFragment: StateFragment
    ) {
      override fun toString() = "Fragments(stateFragment=$stateFragment)"

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (this.stateFragment != other.stateFragment) return false
        return true
      }

      /**
       * Delegates to the wrapped fragment, so holders that are equal under equals hash alike.
       */
      override fun hashCode() = stateFragment.hashCode()

      companion object {
        // A single fragment descriptor with an empty condition list.
        val FIELDS = arrayOf(
            ResponseField.forFragment(
               "__typename",
               "__typename",
               emptyList()
           )
        )
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
              "__typename", "__typename", null, false
          , null),
          ResponseField.forString("__typename",
              "__typename", null, false, null)
      )
    }
  }
}
