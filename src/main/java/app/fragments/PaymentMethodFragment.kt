package app.fragments

import com.apollographql.apollo.api.ResponseField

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
          ResponseField(10, "__typename", "__typename", emptyMap(), false, emptyList())
        )
      }
    }

    companion object {
      /**
       * Both entries read "__typename"; mappers use only index 0 for the typename.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.b_2.h("__typename", "__typename", false),
        ResponseField.b_2.h("__typename", "__typename", false)
      )
    }
  }

  companion object {
    /**
     * Card is nullable here, so a payment method may come back without one.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.b_2.h("__typename", "__typename", false),
      ResponseField.b_2.b(),
      ResponseField.b_2.g("card", "card", null, true)
    )
  }
}
