package unnamed

import e8.a_2
import p7.i

class CancelGameDataMapper : i<CancelGameMutation.Data> {

    override fun a(reader: a_2): CancelGameMutation.Data {
        // Reads the cancelGame object of the response
        val cancelGame = reader.g<CancelGameMutation.CancelGame>(CancelGameMutation.Data.FIELDS[0], CancelGameReader.INSTANCE)
        return CancelGameMutation.Data(cancelGame)
    }
}
