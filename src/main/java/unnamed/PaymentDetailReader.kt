package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.PaymentDetailOperation.PaymentDetail

object PaymentDetailReader : (ResponseReader) -> PaymentDetail {
    override fun invoke(reader: ResponseReader): PaymentDetail {
        val fields = PaymentDetail.FIELDS
        // All three strings are required and read in FIELDS order.
        return PaymentDetail(reader.readString(fields[0])!!, reader.readString(fields[1])!!, reader.readString(fields[2])!!)
    }
}
