package unnamed

val ToggleReader: Function1<p7.j_2, ToggleQuery.Toggle> =
        { reader: p7.j_2 ->
            val RESPONSE_FIELDS = ToggleQuery.Toggle.RESPONSE_FIELDS

            val queryName = reader.h(RESPONSE_FIELDS[0])!!
            val isChecked = reader.d(RESPONSE_FIELDS[1])!!
            val settings = reader.g<ToggleQuery.ToggleSettings>(RESPONSE_FIELDS[2], ToggleSettingsReader)

            ToggleQuery.Toggle(queryName, isChecked, settings)
        }
