/*
 * Turns the top-level response into SendDisputeMutation.Data;
 * SendDisputeMutation.responseFieldMapper creates a new mapper on each call.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SendDisputeMutationDataMapper : ResponseFieldMapper<SendDisputeMutation.Data> {
    /**
     * A null disputePlay field yields Data(null); otherwise CurrentUserFieldsMapper is passed in
     * to decode the object.
     */
    override fun map(reader: ResponseReader): SendDisputeMutation.Data {
        return SendDisputeMutation.Data(
            reader.readObject(SendDisputeMutation.Data.FIELDS[0], CurrentUserFieldsMapper) as SendDisputeMutation.DisputePlay?
        )
    }
}
