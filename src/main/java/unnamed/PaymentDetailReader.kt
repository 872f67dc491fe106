/*
 * Reads a VerifyGooglePlayPaymentMutation.Detail from three strings taken in RESPONSE_FIELDS
 * order; any null throws NullPointerException.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.VerifyGooglePlayPaymentMutation.Detail

object PaymentDetailReader : (ResponseReader) -> Detail {
    override fun invoke(reader: ResponseReader): Detail {
        val fields = Detail.RESPONSE_FIELDS
        return Detail(reader.readString(fields[0])!!, reader.readString(fields[1])!!, reader.readString(fields[2])!!)
    }
}
