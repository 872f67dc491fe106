package unnamed

val CustomTypeFieldReader2: Function1<p7.j_2, CustomFieldQuery.CustomField> =
        { reader: p7.j_2 ->
            val RESPONSE_FIELDS = CustomFieldQuery.CustomField.RESPONSE_FIELDS
            val __typename = reader.h(RESPONSE_FIELDS[0])!!
            val subredditName = reader.f(RESPONSE_FIELDS[1] as n7.q_2.d_2)!! as String

            CustomFieldQuery.CustomField(__typename, subredditName)
        }
