/*
 * Reads one list item as a VerifyGooglePlayPaymentMutation Detail and leaves the object's fields
 * to PaymentDetailReader.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object OptionalDataReader : Lambda<VerifyGooglePlayPaymentMutation.Detail>(1), Function1<ResponseReader.ListItemReader, VerifyGooglePlayPaymentMutation.Detail> {
    override fun invoke(reader: ResponseReader.ListItemReader): VerifyGooglePlayPaymentMutation.Detail {
        return reader.readObject(PaymentDetailReader)
    }
}
