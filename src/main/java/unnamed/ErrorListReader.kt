/*
 * Builds a UserGameHistoryQuery.Plays from a reader, taking each field by its position in
 * Plays.fields.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object ErrorListReader : (ResponseReader) -> UserGameHistoryQuery.Plays {
    override fun invoke(reader: ResponseReader): UserGameHistoryQuery.Plays {
        val fields = UserGameHistoryQuery.Plays.fields
        // Index 0 is the typename, 1 the data list read element by element with ResultReader2, and
        // 2 the nullable nextOffset; a null typename, list or list element throws.
        return UserGameHistoryQuery.Plays(
            __typename = reader.readString(fields[0])!!,
            data = reader.readList(fields[1], ResultReader2)!!.map { it!! },
            nextOffset = reader.readString(fields[2])
        )
    }
}
