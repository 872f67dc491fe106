package app.fragments

import n7.q_2
import p7.j_2

/**
 * Only discountedPrice and increasedGems are nullable. The mapper throws on null for all the
 * others.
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
   * Hash in field order with multiplier 31. gems is added as its raw Int and promoted as 1 or 0.
   * For example, promoted true adds 1 after result is multiplied by 31.
   */
  public override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + shortDescription.hashCode()
    result = 31 * result + price.hashCode()
    result = 31 * result + (discountedPrice?.hashCode() ?: 0)
    result = 31 * result + currency.hashCode()
    // An Int needs no hashCode call, because Int.hashCode() returns the value itself.
    result = 31 * result + gems
    result = 31 * result + (increasedGems?.hashCode() ?: 0)
    result = 31 * result + appStoreId.hashCode()
    // Matches Boolean.hashCode on the JVM only in the sense that true and false differ. The exact
    // values 1 and 0 are what this class commits to.
    result = 31 * result + (if (promoted) 1 else 0)
    result = 31 * result + theme.hashCode()
    return result
  }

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

      public override fun hashCode(): Int = moneyFragment.hashCode()

      public companion object {
        // A single entry that selects the nested fragment. The mappers read it with index 0.
        public val fields: kotlin.Array<q_2> = arrayOf(
            q_2(10, "__typename", "__typename",
                ws.z_2.a, false,
                ws.y_2.a)
        )
      }
    }

    public companion object {
      /**
       * Both entries are named `__typename`. Price readers use index 0 for the typename, and the
       * fragment comes from Fragments.fields instead.
       */
      public val fields: kotlin.Array<q_2> = arrayOf(
          q_2.b_2.h("__typename", "__typename",
              false),
          q_2.b_2.h("__typename", "__typename",
              false)
      )
    }
  }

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
        public val fields: kotlin.Array<q_2> = arrayOf(
            q_2(10, "__typename", "__typename",
                ws.z_2.a, false,
                ws.y_2.a)
        )
      }
    }

    public companion object {
      public val fields: kotlin.Array<q_2> = arrayOf(
          q_2.b_2.h("__typename", "__typename",
              false),
          q_2.b_2.h("__typename", "__typename",
              false)
      )
    }
  }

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
        public val fields: kotlin.Array<q_2> = arrayOf(
            q_2(10, "__typename", "__typename",
                ws.z_2.a, false,
                ws.y_2.a)
        )
      }
    }

    public companion object {
      public val fields: kotlin.Array<q_2> = arrayOf(
          q_2.b_2.h("__typename", "__typename",
              false),
          q_2.b_2.h("__typename", "__typename",
              false)
      )
    }
  }

  // Reads a GemPackFragment from the response
  internal object GemPackMapper {
    /**
     * Reads fields[0] through fields[11] in order. The indices must stay in step with the
     * companion fields array below.
     */
    operator fun invoke(reader: j_2): GemPackFragment {
      val fields = GemPackFragment.fields
      val typename = reader.h(fields[0])!!
      // The cast throws ClassCastException if fields[1] is not a q_2.d_2, and the `!!` then throws
      // on a null id.
      val id = reader.f<String>(fields[1] as q_2.d_2)!!
      val name = reader.h(fields[2])!!
      val shortDescription = reader.h(fields[3])!!
      // Price is required. The trailing `!!` throws if the object is absent, and the lambda runs
      // only when it is present.
      val price = reader.g(fields[4]) { reader ->
        val fields = Price.fields
        val typename = reader.h(fields[0])!!
        // The money fragment inside price is parsed by RootDecoder.
        val fragments = reader.b(Price.Fragments.fields[0]) { reader ->
          RootDecoder(reader)
        }!!
        Price(
            typename = typename,
            fragments = Price.Fragments(
                moneyFragment = fragments,
            ),
        )
      }!!
      // There is no `!!`, so a missing discountedPrice yields null. When it is present, its money
      // fragment is parsed by OrderingDecoder, not RootDecoder.
      val discountedPrice = reader.g(fields[5]) { reader ->
        val fields = DiscountedPrice.fields
        val typename = reader.h(fields[0])!!
        val fragments = reader.b(DiscountedPrice.Fragments.fields[0]) { reader ->
          OrderingDecoder(reader)
        }!!
        DiscountedPrice(
            typename = typename,
            fragments = DiscountedPrice.Fragments(
                moneyFragment = fragments,
            ),
        )
      }
      val currency = reader.h(fields[6])!!
      // gems is required. increasedGems on the next line may be null, and the class keeps it as
      // Int?.
      val gems = reader.e(fields[7])!!
      val increasedGems = reader.e(fields[8])
      val appStoreId = reader.h(fields[9])!!
      // promoted is required, and `!!` throws on null.
      val promoted = reader.d(fields[10])!!
      // theme is required. Its nested fragment comes through GemPackThemeDecoder.
      val theme = reader.g(fields[11]) { reader ->
        val fields = Theme.fields
        val typename = reader.h(fields[0])!!
        val fragments = reader.b(Theme.Fragments.fields[0]) { reader ->
          GemPackThemeDecoder(reader)
        }!!
        Theme(
            typename = typename,
            fragments = Theme.Fragments(
                gemPackThemeFragment = fragments,
            ),
        )
      }!!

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
     * Positions 0 to 11 match the mapper's indices. price and discountedPrice both pass a
     * `platform` argument of GOOGLE_PLAY, so the two amounts are requested for the same platform
     * value.
     */
    public val fields: kotlin.Array<q_2> = arrayOf(
        q_2.b_2.h("__typename", "__typename",
            false),
        q_2.b_2.b(),
        q_2.b_2.h("name", "name",
            false),
        q_2.b_2.h("shortDescription",
            "shortDescription", false),
        q_2.b_2.g("price", "price",
            fi.b_2.x(vs.j_2("platform", "GOOGLE_PLAY")), false),
        q_2.b_2.g("discountedPrice",
            "discountedPrice", fi.b_2.x(vs.j_2("platform", "GOOGLE_PLAY")), true),
        q_2.b_2.h("currency", "currency",
            false),
        q_2.b_2.e("gems", "gems", false),
        q_2.b_2.e("increasedGems",
            "increasedGems", true),
        q_2.b_2.h("appStoreId", "appStoreId",
            false),
        q_2.b_2.a("promoted", "promoted",
            false),
        q_2.b_2.g("theme", "theme", null,
            false)
    )
  }
}
