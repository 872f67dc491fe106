/*
 * Builds a StartGame from a response reader in FIELDS order. The error object is built inline from
 * two required strings, and the current user is handed to PaginatedResponseMapper.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object StartGameReader : (ResponseReader) -> PlayCraneMutation.StartGame {
    override fun invoke(reader: ResponseReader): PlayCraneMutation.StartGame {
        val fields = PlayCraneMutation.StartGame.FIELDS
        // The first string and the boolean are forced with !!, so either one being null throws. If
        // the error object is present, both of its strings must be non-null, while the error and
        // user objects themselves may be null.
        return PlayCraneMutation.StartGame(
            reader.readString(
                fields[0]
            )!!,
            reader.readBoolean(
                fields[1]
            )!!,
            reader.readObject<PlayCraneMutation.Error>(
                fields[2]
            ) { reader -> PlayCraneMutation.Error(reader.readString(PlayCraneMutation.Error.FIELDS[0])!!, reader.readString(PlayCraneMutation.Error.FIELDS[1])!!) },
            reader.readObject<PlayCraneMutation.CurrentUser>(
                fields[3],
                PaginatedResponseMapper
            )
        )
    }
}
