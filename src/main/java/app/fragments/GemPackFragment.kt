/*
 * Models a gem pack read from a GraphQL response: a required id, name, description, currency, gem
 * count, store id, promoted flag, price and theme, plus an optional discounted price and an
 * optional extra gem count. Price, DiscountedPrice and Theme each pair a typename with a Fragments
 * holder that carries one shared fragment object. GemPackMapper reads the top-level `fields` array
 * strictly by index, 0 through 11, and uses each nested class's own arrays for the nested objects,
 * so the order in `fields` must match the order of the mapper's reads. A required value arriving
 * null makes a `!!` throw and aborts the whole read.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import type.CustomType

/**
 * Immutable value: two instances are equal when all twelve properties match, including the nested
 * Price, DiscountedPrice and Theme objects, which compare by their typename and fragment holder.
 */
public class GemPackFragment(
  public val typename: String,
  public val id: String,
  public val name: String,
  public val shortDescription: String,
  public val price: Price,
  public val discountedPrice: DiscountedPrice?,
  public val currency: String,
  public val gems: Int,
  public val increasedGems: Int?,
  public val appStoreId: String,
  public val promoted: Boolean,
  public val theme: Theme,
) {
  public override fun toString(): String =
      "GemPackFragment(__typename=$typename, id=$id, name=$name, shortDescription=$shortDescription, price=$price, discountedPrice=$discountedPrice, currency=$currency, gems=$gems, increasedGems=$increasedGems, appStoreId=$appStoreId, promoted=$promoted, theme=$theme)"

  /**
   * Checks identity first, then the type, then each property in declaration order, returning false
   * at the first mismatch. The nullable discountedPrice and increasedGems compare equal when both
   * are null.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is GemPackFragment) return false

    if (typename != other.typename) return false

    if (id != other.id) return false

    if (name != other.name) return false

    if (shortDescription != other.shortDescription) return false

    if (price != other.price) return false

    if (discountedPrice != other.discountedPrice) return false

    if (currency != other.currency) return false

    if (gems != other.gems) return false

    if (increasedGems != other.increasedGems) return false

    if (appStoreId != other.appStoreId) return false

    if (promoted != other.promoted) return false

    if (theme != other.theme) return false

    return true
  }

  /**
   * Folds every property into one Int by multiplying the running value by 31 before adding the
   * next. Nulls add 0, gems is added as its raw value and promoted as 1 or 0. For example, a
   * typename hash of 2 and an id hash of 3 give 31*2+3 = 65 after two steps. Int arithmetic wraps
   * silently on overflow.
   */
  public override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + shortDescription.hashCode()
    result = 31 * result + price.hashCode()
    result = 31 * result + (discountedPrice?.hashCode() ?: 0)
    result = 31 * result + currency.hashCode()
    result = 31 * result + gems
    result = 31 * result + (increasedGems?.hashCode() ?: 0)
    result = 31 * result + appStoreId.hashCode()
    result = 31 * result + (if (promoted) 1 else 0)
    result = 31 * result + theme.hashCode()
    return result
  }

  /**
   * Holds the price object: its typename plus a Fragments holder wrapping a MoneyFragment.
   * Equality and hashing combine both parts.
   */
  public class Price(
    public val typename: String,
    public val fragments: Fragments,
  ) {
    public override fun toString(): String =
        "Price(__typename=$typename, fragments=$fragments)"

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Price) return false

      if (typename != other.typename) return false

      if (fragments != other.fragments) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    public class Fragments(
      public val moneyFragment: MoneyFragment,
    ) {
      public override fun toString(): String =
          "Fragments(moneyFragment=$moneyFragment)"

      public override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Fragments) return false

        if (moneyFragment != other.moneyFragment) return false

        return true
      }

      /**
       * Delegates to the single wrapped fragment, so equal holders hash alike.
       */
      public override fun hashCode(): Int = moneyFragment.hashCode()

      public companion object {
        // GemPackMapper hands this single entry to readFragment to decode the wrapped fragment.
        public val fields: kotlin.Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename",
                emptyList())
        )
      }
    }

    public companion object {
      /**
       * GemPackMapper reads the price typename through index 0 of this array.
       */
      public val fields: kotlin.Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null,
              false, null),
          ResponseField.forString("__typename", "__typename", null,
              false, null)
      )
    }
  }

  /**
   * Same shape as Price, used for the optional discounted price; it also wraps a MoneyFragment.
   */
  public class DiscountedPrice(
    public val typename: String,
    public val fragments: Fragments,
  ) {
    public override fun toString(): String =
        "DiscountedPrice(__typename=$typename, fragments=$fragments)"

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is DiscountedPrice) return false

      if (typename != other.typename) return false

      if (fragments != other.fragments) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    public class Fragments(
      public val moneyFragment: MoneyFragment,
    ) {
      public override fun toString(): String =
          "Fragments(moneyFragment=$moneyFragment)"

      public override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Fragments) return false

        if (moneyFragment != other.moneyFragment) return false

        return true
      }

      public override fun hashCode(): Int = moneyFragment.hashCode()

      public companion object {
        public val fields: kotlin.Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename",
                emptyList())
        )
      }
    }

    public companion object {
      public val fields: kotlin.Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null,
              false, null),
          ResponseField.forString("__typename", "__typename", null,
              false, null)
      )
    }
  }

  /**
   * Wraps a GemPackThemeFragment in the same typename-plus-Fragments shape as Price.
   */
  public class Theme(
    public val typename: String,
    public val fragments: Fragments,
  ) {
    public override fun toString(): String =
        "Theme(__typename=$typename, fragments=$fragments)"

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Theme) return false

      if (typename != other.typename) return false

      if (fragments != other.fragments) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    public class Fragments(
      public val gemPackThemeFragment: GemPackThemeFragment,
    ) {
      public override fun toString(): String =
          "Fragments(gemPackThemeFragment=$gemPackThemeFragment)"

      public override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Fragments) return false

        if (gemPackThemeFragment != other.gemPackThemeFragment) return false

        return true
      }

      public override fun hashCode(): Int = gemPackThemeFragment.hashCode()

      public companion object {
        public val fields: kotlin.Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename",
                emptyList())
        )
      }
    }

    public companion object {
      public val fields: kotlin.Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null,
              false, null),
          ResponseField.forString("__typename", "__typename", null,
              false, null)
      )
    }
  }

  // Reads a GemPackFragment from the response
  internal object GemPackMapper {
    /**
     * Declared as an operator so callers can write GemPackMapper(reader). Reads fields 0 through
     * 11 in order, building each nested object in a lambda that receives a reader for that object.
     */
    operator fun invoke(reader: ResponseReader): GemPackFragment {
      val fields = GemPackFragment.fields
      val typename = reader.readString(fields[0])!!
      // The cast throws ClassCastException if fields[1] is not a ResponseField.CustomTypeField, and the `!!` then throws
      // on a null id.
      val id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
      val name = reader.readString(fields[2])!!
      val shortDescription = reader.readString(fields[3])!!
      // Price is required: the block builds Price from the nested object's typename and fragment,
      // and the trailing `!!` throws if the price object itself is null.
      val price = reader.readObject(fields[4]) { reader ->
        val fields = Price.fields
        val typename = reader.readString(fields[0])!!
        // RootDecoder decodes the nested fragment, and the result must be non-null.
        val fragments = reader.readFragment(Price.Fragments.fields[0]) { reader ->
          RootDecoder(reader)
        }!!
        Price(
            typename = typename,
            fragments = Price.Fragments(
                moneyFragment = fragments,
            ),
        )
      }!!
      // Optional: with no trailing `!!`, a missing discountedPrice stays null, but when present
      // its typename and fragment are still required.
      val discountedPrice = reader.readObject(fields[5]) { reader ->
        val fields = DiscountedPrice.fields
        val typename = reader.readString(fields[0])!!
        // Decoded by OrderingDecoder, not the RootDecoder used for price, though both results are
        // stored as a MoneyFragment.
        val fragments = reader.readFragment(DiscountedPrice.Fragments.fields[0]) { reader ->
          OrderingDecoder(reader)
        }!!
        DiscountedPrice(
            typename = typename,
            fragments = DiscountedPrice.Fragments(
                moneyFragment = fragments,
            ),
        )
      }
      val currency = reader.readString(fields[6])!!
      // Required count: a null gems throws here, while increasedGems below may be null.
      val gems = reader.readInt(fields[7])!!
      val increasedGems = reader.readInt(fields[8])
      val appStoreId = reader.readString(fields[9])!!
      // Required flag: `!!` throws on null rather than defaulting to false.
      val promoted = reader.readBoolean(fields[10])!!
      // Theme is required; GemPackThemeDecoder decodes its fragment, which must also be non-null.
      val theme = reader.readObject(fields[11]) { reader ->
        val fields = Theme.fields
        val typename = reader.readString(fields[0])!!
        val fragments = reader.readFragment(Theme.Fragments.fields[0]) { reader ->
          GemPackThemeDecoder(reader)
        }!!
        Theme(
            typename = typename,
            fragments = Theme.Fragments(
                gemPackThemeFragment = fragments,
            ),
        )
      }!!

      // Named arguments match the constructor properties, so reordering the reads above does not
      // change this mapping.
      return GemPackFragment(
          typename = typename,
          id = id,
          name = name,
          shortDescription = shortDescription,
          price = price,
          discountedPrice = discountedPrice,
          currency = currency,
          gems = gems,
          increasedGems = increasedGems,
          appStoreId = appStoreId,
          promoted = promoted,
          theme = theme,
      )
    }
  }

  public companion object {
    /**
     * Index order here is the read order in GemPackMapper: 0 typename, 1 id, 2 name, 3
     * shortDescription, 4 price, 5 discountedPrice, 6 currency, 7 gems, 8 increasedGems, 9
     * appStoreId, 10 promoted, 11 theme. Price and discountedPrice send the argument platform =
     * GOOGLE_PLAY. The fourth argument of each entry is false for required fields and true for
     * optional ones.
     */
    public val fields: kotlin.Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null,
            false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null,
            false, null),
        ResponseField.forString("shortDescription",
            "shortDescription", null, false, null),
        ResponseField.forObject("price", "price",
            mapOf(Pair("platform", "GOOGLE_PLAY")), false, null),
        ResponseField.forObject("discountedPrice",
            "discountedPrice", mapOf(Pair("platform", "GOOGLE_PLAY")), true, null),
        ResponseField.forString("currency", "currency", null,
            false, null),
        ResponseField.forInt("gems", "gems", null, false, null),
        ResponseField.forInt("increasedGems",
            "increasedGems", null, true, null),
        ResponseField.forString("appStoreId", "appStoreId", null,
            false, null),
        ResponseField.forBoolean("promoted", "promoted", null,
            false, null),
        ResponseField.forObject("theme", "theme", null,
            false, null)
    )
  }
}
