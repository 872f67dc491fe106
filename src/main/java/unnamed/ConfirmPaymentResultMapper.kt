package unnamed

import unnamed.DisputeCategory

/**
 * Reads a list item as an enum value and casts it to DisputeCategory.
 */
public object ConfirmPaymentResultMapper : Function1<p7.j_2.a_2, DisputeCategory> {
    override fun invoke(reader: p7.j_2.a_2): DisputeCategory = reader.a<DisputeCategory>(EnumValueMapper) as DisputeCategory
}
