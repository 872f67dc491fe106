/*
 * Turns a cancelGame response into CancelGameMutation.Data by reading the one nullable cancelGame
 * object, described by Data.FIELDS[0], with CraneStateReader.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class CancelGameDataMapper : ResponseFieldMapper<CancelGameMutation.Data> {

    override fun map(reader: ResponseReader): CancelGameMutation.Data {
        // Reads the cancelGame object of the response
        val cancelGame = reader.readObject<CancelGameMutation.CancelGame>(CancelGameMutation.Data.FIELDS[0], CraneStateReader)
        return CancelGameMutation.Data(cancelGame)
    }
}
