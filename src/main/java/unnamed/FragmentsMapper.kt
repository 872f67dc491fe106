/*
 * Function-object adapter that hands the reader straight to PaymentFragment.invoke and returns its
 * result unchanged.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import app.fragments.PaymentFragment
import kotlin.jvm.internal.Lambda

object FragmentsMapper : Lambda<PaymentFragment>(1), (ResponseReader) -> PaymentFragment {
    public override fun invoke(reader: ResponseReader): PaymentFragment = PaymentFragment.invoke(reader)
}
