package unnamed

import p7.j_2

object CurrentUserReader4 : (j_2) -> SendDisputeMutation.Error {
    override operator fun invoke(reader: j_2): SendDisputeMutation.Error {
        // The first three fields and the list are forced with !!, and so is each list entry, so
        // any null in the response throws a NullPointerException instead of producing a partial
        // Error.
        return SendDisputeMutation.Error(
                reader.h(SendDisputeMutation.Error.FIELDS[0])!!,
                reader.h(SendDisputeMutation.Error.FIELDS[1])!!,
                reader.h(SendDisputeMutation.Error.FIELDS[2])!!,
                reader.c<SendDisputeMutation.Detail>(SendDisputeMutation.Error.FIELDS[3], UserReader2)!!.map { it!! })
    }
}
