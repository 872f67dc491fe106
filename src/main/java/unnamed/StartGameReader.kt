package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads fields in FIELDS order. Index positions must match the array declared on StartGame.
 */
object StartGameReader : (ResponseReader) -> StartGameOperation.StartGame {
    override fun invoke(reader: ResponseReader): StartGameOperation.StartGame {
        val fields = StartGameOperation.StartGame.FIELDS
        return StartGameOperation.StartGame(
            reader.readString(
                fields[0]
            )!!,
            reader.readBoolean(
                fields[1]
            )!!,
            reader.readObject<StartGameOperation.Point>(
                fields[2],
                PointReader
            ),
            reader.readObject<StartGameOperation.User>(
                fields[3],
                UserReader
            )
        )
    }
}
