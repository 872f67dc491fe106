/*
 * Maps a reader onto PaymentMethodFragment.Card by reading the typename, then reading the card
 * fragment through CardFragment.CardFragmentMapper, failing with a null-pointer exception when
 * that fragment is missing.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object CardMapper : (ResponseReader) -> PaymentMethodFragment.Card {
  override fun invoke(reader: ResponseReader): PaymentMethodFragment.Card {
    val typename = reader.readString(PaymentMethodFragment.Card.FIELDS[0])!!
    val cardFragment =
        reader.readFragment(PaymentMethodFragment.Card.Fragments.FIELDS[0]) { reader ->
      CardFragment.CardFragmentMapper.read(reader)
    }
    val fragments = PaymentMethodFragment.Card.Fragments(
      cardFragment = cardFragment!!
    )
    return PaymentMethodFragment.Card(
      typename = typename,
      fragments = fragments
    )
  }
}
