/*
 * Parses one Payment object from an Apollo ResponseReader into typed fields. The top-level invoke
 * reads fields by index in the order of RESPONSE_FIELDS. The amount and gem pack objects go to the
 * nested Amount and GemPack readers, which read their __typename and then hand the reader to
 * MoneyFragment or GemPackFragment. FRAGMENT_DEFINITION is the query text for this shape, so it,
 * RESPONSE_FIELDS and the index reads have to change together.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import type.CustomType
import type.PaymentStatus

/**
 * GraphQL fragment PaymentFragment on Payment: one gem pack payment of the user, with its amount
 * (MoneyFragment) and gem pack (GemPackFragment). Every field is required, so a missing one
 * throws while reading.
 */
data class PaymentFragment(
  val __typename: String,
  val id: String,
  val name: String,
  val status: PaymentStatus,
  val amount: Amount,
  val sourceDescription: String,
  val gemPack: GemPack,
  val invoiceUrl: String,
  val createdAt: String
) {
  data class Amount(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val moneyFragment: MoneyFragment
    ) {
      companion object {
        /**
         * This is the one fragment spread inside amount; readFragment passes its object to
         * MoneyFragment's mapper.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }

    companion object {
      /**
       * invoke reads only index 0 of this array.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The !! after readFragment turns a missing MoneyFragment into a NullPointerException, as
       * for every required field.
       */
      operator fun invoke(reader: ResponseReader): Amount = Amount(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader.readFragment(Fragments.RESPONSE_FIELDS[0]) { reader ->
          MoneyFragment.Mapper.read(reader)
        }!!)
      )
    }
  }

  data class GemPack(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val gemPackFragment: GemPackFragment
    ) {
      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Follows the same pattern as Amount, except that GemPackFragment's GemPackMapper reads the
       * fragment.
       */
      operator fun invoke(reader: ResponseReader): GemPack = GemPack(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader.readFragment(Fragments.RESPONSE_FIELDS[0]) { reader ->
          GemPackFragment.GemPackMapper(reader)
        }!!)
      )
    }
  }

  companion object {
    /**
     * Every entry is marked non-optional (false). invoke relies on this order: for example, index
     * 3 is status and index 8 is createdAt.
     */
    val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forEnum("status", "status", null, false, null),
      ResponseField.forObject("amount", "amount", null, false, null),
      ResponseField.forString("sourceDescription", "sourceDescription", null, false, null),
      ResponseField.forObject("gemPack", "gemPack", null, false, null),
      ResponseField.forString("invoiceUrl", "invoiceUrl", null, false, null),
      ResponseField.forString("createdAt", "createdAt", null, false, null)
    )

    /**
     * trimMargin strips everything up to and including each leading | character, leaving the plain
     * fragment text.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment PaymentFragment on Payment {
        |  __typename
        |  id
        |  name
        |  status
        |  amount {
        |    __typename
        |    ...MoneyFragment
        |  }
        |  sourceDescription
        |  gemPack {
        |    __typename
        |    ...GemPackFragment
        |  }
        |  invoiceUrl
        |  createdAt
        |}
        """.trimMargin()

    /**
     * status is read as a string and mapped through PaymentStatus.safeValueOf. id is read through
     * the ID custom type as a String.
     */
    operator fun invoke(reader: ResponseReader): PaymentFragment = PaymentFragment(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
      name = reader.readString(RESPONSE_FIELDS[2])!!,
      status = PaymentStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!),
      amount = reader.readObject<Amount>(RESPONSE_FIELDS[4]) { reader -> Amount(reader) }!!,
      sourceDescription = reader.readString(RESPONSE_FIELDS[5])!!,
      gemPack = reader.readObject<GemPack>(RESPONSE_FIELDS[6]) { reader -> GemPack(reader) }!!,
      invoiceUrl = reader.readString(RESPONSE_FIELDS[7])!!,
      createdAt = reader.readString(RESPONSE_FIELDS[8])!!
    )
  }
}
