package app.fragments

import p7.j_2

object CardMapper : (j_2) -> PaymentMethodFragment.Card {
  override fun invoke(reader: j_2): PaymentMethodFragment.Card {
    val typename = reader.h(PaymentMethodFragment.Card.FIELDS[0])!!
    // The card fragment is read through the Fragments field list, not the Card list.
    val cardFragment =
        reader.b(PaymentMethodFragment.Card.Fragments.FIELDS[0]) { reader ->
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
