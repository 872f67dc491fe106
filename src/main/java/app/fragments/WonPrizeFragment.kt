/*
 * Represents a won prize with its id, a nested prize, creation and expiry timestamps kept as
 * strings, and two flags, all compared and hashed field by field. The companion's read walks
 * FIELDS in order and reads the prize object through PrizeReader. PrizeReader reads the prize
 * typename, hands the nested fragment to PrizeFragmentReader and wraps the result in
 * Prize2.Fragments. Every field is required, so a null at any step throws at its !! before the
 * object is built.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import type.CustomType

/**
 * WonPrize fragment
 * @property[typename] String the typename of the fragment
 * @property[id] String id of the won prize
 * @property[prize] Prize the prize object
 * @property[createdAt] String for timestamp of when won prize was created
 * @property[expiresAt] String for timestamp of when won prize will expire
 * @property[readyForCheckout] Boolean is this ready for checkout
 * @property[freeShippingEnabled] Boolean does prize have this flag
 */
class WonPrizeFragment(
    val typename: String,
    val id: String,
    val prize: Prize2,
    val createdAt: String,
    val expiresAt: String,
    val readyForCheckout: Boolean,
    val freeShippingEnabled: Boolean
) {
  /**
   * String representation
   */
  override fun toString() =
      "WonPrizeFragment(__typename=$typename, id=$id, prize=$prize, createdAt=$createdAt, " +
          "expiresAt=$expiresAt, readyForCheckout=$readyForCheckout, " +
          "freeShippingEnabled=$freeShippingEnabled)"

  /**
   * Checks fields in constructor order and returns false on the first difference, so the last flag
   * comparison decides the result only when everything before it matched.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WonPrizeFragment) return false
    if (this.typename != other.typename) return false
    if (this.id != other.id) return false
    if (this.prize != other.prize) return false
    if (this.createdAt != other.createdAt) return false
    if (this.expiresAt != other.expiresAt) return false
    if (this.readyForCheckout != other.readyForCheckout) return false
    return this.freeShippingEnabled == other.freeShippingEnabled
  }

  /**
   * Seeds with the typename hash and folds in each field with 31. The Booleans add 1 for true and
   * 0 for false. For example, if h is x before the flags, readyForCheckout true and
   * freeShippingEnabled false give 31 * (31 * x + 1) + 0.
   */
  override fun hashCode(): Int {
    var h = typename.hashCode()
    h = 31 * h + id.hashCode()
    h = 31 * h + prize.hashCode()
    h = 31 * h + createdAt.hashCode()
    h = 31 * h + expiresAt.hashCode()
    h = 31 * h + (if (readyForCheckout) 1 else 0)
    h = 31 * h + (if (freeShippingEnabled) 1 else 0)
    return h
  }

  /**
   * Object for WonPrize fragment mapping
   */
  companion object RecordingFragmentMapper {
    /**
     * Positions matter here: read indexes this array from 0 to 6 in constructor order, and it
     * casts index 1 to CustomTypeField, so that entry must remain a custom-type descriptor.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename", "__typename", null,
            false
        , null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forObject("prize",
            "prize", null, false , null),
        ResponseField.forString(
            "createdAt", "createdAt", null, false
        , null),
        ResponseField.forString("expiresAt", "expiresAt", null,
            false, null),
        ResponseField.forBoolean(
            "readyForCheckout", "readyForCheckout", null, false
        , null),
        ResponseField.forBoolean("freeShippingEnabled", "freeShippingEnabled", null, false , null)
    )

    /**
     * Reads the fields strictly in FIELDS order and builds the fragment only after all seven
     * values are present.
     */
    fun read(reader: ResponseReader): WonPrizeFragment {
      val __typename = reader.readString(FIELDS[0])!!
      // The cast is needed because readCustomType takes the CustomTypeField subtype, and the value
      // comes back as a String.
      val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
      // PrizeReader's companion is passed as the object reader, and the cast narrows the reader's
      // result to Prize2.
      val prize = reader.readObject(
          FIELDS[2], PrizeReader
      ) as Prize2
      val createdAt = reader.readString(FIELDS[3])!!
      val expiresAt = reader.readString(FIELDS[4])!!
      val readyForCheckout = reader.readBoolean(FIELDS[5])!!
      val freeShippingEnabled = reader.readBoolean(FIELDS[6])!!
      return WonPrizeFragment(
          __typename, id, prize, createdAt, expiresAt,
          readyForCheckout, freeShippingEnabled

      )
    }

    /**
     * Object for Prize within WonPrize.
     * Notice [PrizeReader] is within [RecordingFragmentMapper].
     */
    class PrizeReader {
      /**
       * Reads the prize typename from Prize2.FIELDS index 0, then reads the fragment under
       * Prize2.Fragments.FIELDS index 0 through PrizeFragmentReader and casts it to PrizeFragment.
       * A null typename throws at the !!.
       */
      companion object : (ResponseReader) -> Prize2 {
        override fun invoke(reader: ResponseReader) =
            Prize2(
                reader.readString(Prize2.FIELDS[0])!!,
                Prize2.Fragments(reader.readFragment(Prize2.Fragments.FIELDS[0], PrizeFragmentReader) as PrizeFragment))
      }
    }
  }
  /**
   * Prize object, maps onto the prize fragment
   */
  class Prize2 (
      val typename: String,
      val fragments: Fragments
  ) {
    override fun toString() = "Prize(__typename=$typename, fragments=$fragments)"

    /**
     * Compares the typename and then the Fragments holder, which compares the wrapped
     * PrizeFragment.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Prize2) return false
      if (this.typename != other.typename) return false
      if (this.fragments != other.fragments) return false
      return true
    }

    /**
     * Starts at 0, so the result is 31 * typenameHash + fragmentsHash, where fragmentsHash equals
     * the PrizeFragment's hash.
     */
    override fun hashCode(): Int {
      var h = 0
      var h1 = h
      h1 = 31 * h1 + typename.hashCode()
      h1 = 31 * h1 + fragments.hashCode()
      return h1
    }

    companion object {
      /**
       * PrizeReader reads the prize typename through index 0 of this array.
       */
      val FIELDS = arrayOf(
          ResponseField.forString(
              "__typename", "__typename", null, false
          , null),
          ResponseField.forString("__typename", "__typename", null, false
          , null)
      )
    }

    /**
     * Fragment include fields. For prize.
     */
    class Fragments (
        val prizeFragment: PrizeFragment
    ) {
      override fun toString(): String {
        return "Fragments(prizeFragment=$prizeFragment)"
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (this.prizeFragment != other.prizeFragment) return false
        return true
      }

      /**
       * Uses the wrapped PrizeFragment's hash, so holders that are equal under equals hash alike.
       */
      override fun hashCode(): Int {
        return prizeFragment.hashCode()
      }

      companion object {
        /**
         * A single fragment descriptor with an empty condition list; PrizeReader passes index 0 to
         * readFragment.
         */
        val FIELDS = arrayOf(
            ResponseField.forFragment(
               "__typename",
               "__typename",
               emptyList()
           )
        )
      }
    }
  }
}
