package unnamed

import p7.ResponseFieldMapper

class SendDisputeMutationDataMapper : ResponseFieldMapper<SendDisputeMutation.Data> {
    override fun map(reader: e8.a_2): SendDisputeMutation.Data {
        return SendDisputeMutation.Data(
            reader.readObject(SendDisputeMutation.Data.FIELDS[0], DisputePlayReader) as SendDisputeMutation.DisputePlay?
        )
    }
}
