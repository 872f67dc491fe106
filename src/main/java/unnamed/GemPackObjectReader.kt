package unnamed

object GemPackObjectReader : jt.m_2(1), ht.l_2<p7.j_2, GemPackObjectOperation.GemPackObject> {
    /**
     * Only the typename is required; each of the three children may be null.
     */
    override fun invoke(reader: p7.j_2): GemPackObjectOperation.GemPackObject {
        val fields = GemPackObjectOperation.GemPackObject.RESPONSE_FIELDS
        val typename: String = reader.h(fields[0])!!
        val firstChild = reader.g(fields[1], GemPackObjectFirstChildReader)
        val secondChild = reader.g(fields[2], GemPackObjectSecondChildReader)
        val thirdChild = reader.g(fields[3], GemPackObjectThirdChildReader)
        return GemPackObjectOperation.GemPackObject(typename, firstChild, secondChild, thirdChild)
    }
}
