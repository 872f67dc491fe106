package unnamed

object CustomTypeFieldReader : jt.m_2(1), ht.l_2<p7.j_2, CustomTypeFieldOperation.CustomTypeFieldObject> {
    override fun invoke(reader: p7.j_2): CustomTypeFieldOperation.CustomTypeFieldObject {
        val fields = CustomTypeFieldOperation.CustomTypeFieldObject.RESPONSE_FIELDS
        val typename: String = reader.h(fields[0])!!
        val customField = fields[1]
        // The custom scalar field needs the custom-type cast; a null result throws, and the value
        // must decode to a String.
        val customValue = reader.f<Any>(customField as n7.q_2.d_2)!!
        val customString = customValue as String
        // The third field is optional and stays null when absent.
        val optionalValue: String? = reader.h(fields[2])
        return CustomTypeFieldOperation.CustomTypeFieldObject(typename, customString, optionalValue)
    }
}
