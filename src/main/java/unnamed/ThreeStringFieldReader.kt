package unnamed

object ThreeStringFieldReader : jt.m_2(1), ht.l_2<p7.j_2, StringFieldsOperation.StringFields> {
    override fun invoke(reader: p7.j_2): StringFieldsOperation.StringFields {
        val fields = StringFieldsOperation.StringFields.RESPONSE_FIELDS
        // All three strings are required, so any null value throws.
        val typename: String = reader.h(fields[0])!!
        val firstValue: String = reader.h(fields[1])!!
        val secondValue: String = reader.h(fields[2])!!
        return StringFieldsOperation.StringFields(typename, firstValue, secondValue)
    }
}
