package unnamed

internal object CurrentUserFieldsMapper : (p7.j_2) -> SendDisputeMutation.DisputePlay {
    override fun invoke(reader: p7.j_2): SendDisputeMutation.DisputePlay {
        val fields = SendDisputeMutation.DisputePlay.FIELDS
        // The type name and flag are required; a missing value throws instead of building a
        // partial object.
        val typename = reader.h(fields[0])!!
        val flag: Boolean = reader.d(fields[1])!!
        val nested = reader.g(fields[2], CurrentUserReader4)
        return SendDisputeMutation.DisputePlay(typename, flag, nested)
    }
}
