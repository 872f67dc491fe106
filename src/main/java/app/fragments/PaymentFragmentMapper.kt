/*
 * Wraps PaymentFragment(reader) as a function object so that readFragment can take it as the
 * fragment reader.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object PaymentFragmentMapper : (ResponseReader) -> PaymentFragment {
    override fun invoke(reader: ResponseReader): PaymentFragment {
        return PaymentFragment(reader)
    }
}
