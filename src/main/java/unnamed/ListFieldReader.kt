package unnamed

val ListFieldReader: Function1<p7.j_2, AvatarListQuery.ListField> =
        { reader: p7.j_2 ->
            val RESPONSE_FIELDS = AvatarListQuery.ListField.RESPONSE_FIELDS
            val __typename = reader.h(RESPONSE_FIELDS[0])!!
            val name = reader.h(RESPONSE_FIELDS[1])
            val avatars = reader.c(RESPONSE_FIELDS[2], AvatarReader)!!.map { it!! }

            AvatarListQuery.ListField(__typename, name, avatars)
        }
