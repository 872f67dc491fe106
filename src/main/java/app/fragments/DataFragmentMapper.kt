/*
 * Builds one UserPaymentsFragment.Data entry by reading its __typename and embedding the payment
 * fragment through PaymentFragmentMapper, and UserPaymentsFragment.Parser calls it for each
 * element of the data list.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object DataFragmentMapper : (ResponseReader) -> UserPaymentsFragment.Data {
    override fun invoke(reader: ResponseReader): UserPaymentsFragment.Data {
        return UserPaymentsFragment.Data(
            typename = reader.readString(field = UserPaymentsFragment.Data.FIELDS[0])!!,
            fragments = UserPaymentsFragment.Data.Fragments(
                paymentFragment = reader.readFragment(
                    field = UserPaymentsFragment.Data.Fragments.FIELDS[0],
                    PaymentFragmentMapper
                )!!
            )
        )
    }
}
