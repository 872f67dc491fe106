/*
 * Decodes the verifyGooglePlayPayment response by reading its single top-level object through
 * MachineQueueReader.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class VerifyPaymentDataMapper : ResponseFieldMapper<VerifyGooglePlayPaymentMutation.Data> {
    override fun map(reader: ResponseReader): VerifyGooglePlayPaymentMutation.Data {
        // The cast is to a nullable type, so a null field gives Data holding null instead of
        // throwing.
        return VerifyGooglePlayPaymentMutation.Data(reader.readObject(VerifyGooglePlayPaymentMutation.Data.RESPONSE_FIELDS[0], MachineQueueReader) as VerifyGooglePlayPaymentMutation.VerifyGooglePlayPayment?)
    }
}
