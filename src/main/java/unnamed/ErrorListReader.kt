package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object ErrorListReader : (ResponseReader) -> PlaysQuery.Plays {
    override fun invoke(reader: ResponseReader): PlaysQuery.Plays {
        // Positions 0, 1 and 2 are typename, data and nextOffset; reordering RESPONSE_FIELDS
        // breaks this mapping.
        val fields = PlaysQuery.Plays.RESPONSE_FIELDS
        return PlaysQuery.Plays(
            typename = reader.readString(fields[0])!!,
            data = reader.readList(fields[1], ResultReader2)!!.map { it!! },
            nextOffset = reader.readString(fields[2])
        )
    }
}
