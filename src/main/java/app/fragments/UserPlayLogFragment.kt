/*
 * Represents a play log with its id and an optional current play, where the current play wraps a
 * PlayFragment inside a Fragments holder. The companion's invoke reads the three fields in FIELDS
 * order, takes the id as the custom ID scalar, and delegates the nested object to
 * NestedFragmentMapper2, which may yield null. Equality and hashing cascade through CurrentPlay
 * and Fragments down to the PlayFragment, so two logs match only when their plays also match.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import type.CustomType

/**
 * The user play log fragment
 *
 * @property[typename] String GraphQL typename
 * @property[id] String id of the play log
 * @property[currentPlay] CurrentPlay the current play, if any
 */
class UserPlayLogFragment (
  val typename: String,
  val id: String,
  val currentPlay: CurrentPlay?
) {
  override fun toString() =
      "UserPlayLogFragment(__typename=$typename, id=$id, currentPlay=$currentPlay)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserPlayLogFragment) return false
    if (this.typename != other.typename) return false
    if (this.id != other.id) return false
    if (this.currentPlay != other.currentPlay) return false
    return true
  }

  /**
   * Seeds with the typename hash, then folds in id and the current play. A null current play adds
   * 0, so two logs with equal typename and id and no play hash alike, just as equals treats them
   * as equal.
   */
  override fun hashCode(): Int {
    var h = typename.hashCode()
    h = 31 * h + id.hashCode()
    h = 31 * h + (currentPlay?.hashCode() ?: 0)
    return h
  }

  /**
   * Response fields for UserPlayLogFragment
   */
  companion object Mapper {
    /**
     * The current play is the only optional descriptor, matching the nullable constructor
     * parameter. Index 1 is cast to CustomTypeField in invoke, so it must stay a custom-type
     * descriptor or the cast fails.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
           "__typename", "__typename", null, false
        , null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forObject(
            "currentPlay", "currentPlay", null, true
        , null)
    )

    /** Reads the fragment in FIELDS order; the current play is read by NestedFragmentMapper2. */
    operator fun invoke(reader: ResponseReader): UserPlayLogFragment = UserPlayLogFragment(
        reader.readString(FIELDS[0])!!,
        reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
        reader.readObject(FIELDS[2], NestedFragmentMapper2)
    )
  }

  /**
   * Current play fragment
   *
   * @property[typename] String GraphQL typename
   * @property[fragments] Actual data for current play
   */
  class CurrentPlay (
      val typename: String,
      val fragments: Fragments) {
    override fun toString() =  "CurrentPlay(__typename=$typename, fragments=$fragments)"

    /**
     * Compares the typename, then the Fragments holder, which in turn compares the wrapped
     * PlayFragment.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CurrentPlay) return false
      if (this.typename != other.typename) return false
      if (this.fragments != other.fragments) return false
      return true
    }

    /**
     * Starts at 0, so the result is 31 * typenameHash + fragmentsHash, and fragmentsHash is the
     * PlayFragment's own hash.
     */
    override fun hashCode(): Int {
      var h = 0
      var h1 = h
      h1 = 31 * h1 + typename.hashCode()
      h1 = 31 * h1 + fragments.hashCode()
      return h1
    }

    /**
     * Fragments object holding the play fragment
     */
    class Fragments (
        val playFragment: PlayFragment) {
      override fun toString(): String {
        return "Fragments(playFragment=$playFragment)"
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (this.playFragment != other.playFragment) return false
        return true
      }

      /**
       * Delegates to the wrapped PlayFragment, so holders that are equal under equals hash alike.
       */
      override fun hashCode(): Int {
        return playFragment.hashCode()
      }

      companion object {
        /**
         * A single fragment descriptor keyed by the typename, with no conditions.
         */
        val FIELDS = arrayOf(
           ResponseField.forFragment(
              "__typename",
              "__typename",
              emptyList()
          ))
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
              "__typename", "__typename", null, false, null)
          ,
          ResponseField.forString(
              "__typename", "__typename", null, false, null)
          )
    }
  }
}
