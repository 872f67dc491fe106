/*
 * Builds SendDisputeMutation.Detail from three strings read in field order 0, 1, 2; each is
 * asserted non-null, so a missing one throws.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object PaymentSettingMapper : Function1<ResponseReader, SendDisputeMutation.Detail> {
    override fun `invoke`(reader: ResponseReader): SendDisputeMutation.Detail {
        return SendDisputeMutation.Detail(reader.readString(SendDisputeMutation.Detail.FIELDS[0])!!, reader.readString(SendDisputeMutation.Detail.FIELDS[1])!!, reader.readString(SendDisputeMutation.Detail.FIELDS[2])!!)
    }

}
