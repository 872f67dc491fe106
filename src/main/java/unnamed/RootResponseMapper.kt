/*
 * Builds a PaymentFragment by handing the whole reader to its constructor.
 */
package unnamed

import app.fragments.PaymentFragment
import com.apollographql.apollo.api.internal.ResponseReader

object RootResponseMapper : (ResponseReader) -> PaymentFragment {
    override fun invoke(p1: ResponseReader): PaymentFragment {
        val fields = PaymentFragment.RESPONSE_FIELDS
        return PaymentFragment(p1)
    }
}
