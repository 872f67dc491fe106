/*
 * Holds a payment method parsed from a GraphQL response. The companion invoke reads typename and
 * id by position in FIELDS and hands the optional card object to CardMapper, which reads from
 * Card.FIELDS and Card.Fragments.FIELDS.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import type.CustomType

data class PaymentMethodFragment(
  val typename: String,
  val id: String,
  val card: Card?
) {

  data class Card(
    val typename: String,
    val fragments: Fragments
  ) {

    data class Fragments(
      val cardFragment: CardFragment
    ) {

      companion object {
        // field that carries the card fragment
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }
    }

    companion object {
      /**
       * CardMapper reads only the first entry of this array.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  companion object {
    /**
     * The card entry is nullable, so a response without a card gives a PaymentMethodFragment whose
     * card is null instead of failing.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forObject("card", "card", null, true, null)
    )

    /** Reads the fragment in FIELDS order; the card is read by CardMapper when present. */
    operator fun invoke(reader: ResponseReader): PaymentMethodFragment = PaymentMethodFragment(
      reader.readString(FIELDS[0])!!,
      reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
      reader.readObject(FIELDS[2], CardMapper)
    )
  }
}
