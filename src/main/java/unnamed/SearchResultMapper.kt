package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object SearchResultMapper : (ResponseReader) -> ReserveCraneMutation.QueueForMachine {
    override fun invoke(p1: ResponseReader): ReserveCraneMutation.QueueForMachine {
        val FIELDS = ReserveCraneMutation.QueueForMachine.RESPONSE_FIELDS
        // Only the typename is required; machine and error stay null when the response omits them.
        return ReserveCraneMutation.QueueForMachine(
            p1.readString(FIELDS[0])!!,
            p1.readObject(FIELDS[1], NestedResultDecoder) as ReserveCraneMutation.Machine?,
            p1.readObject(FIELDS[2], UserMapper2)
        )
    }
}
