/*
 * Reads one GetFomoWinnersQuery.RecentWin: three strings, then a prize through
 * ThreeStringFieldReader and a user through GemPackReader.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.GetFomoWinnersQuery.Prize
import unnamed.GetFomoWinnersQuery.User
import unnamed.GetFomoWinnersQuery.RecentWin

object MachineReader3 : (ResponseReader) -> RecentWin {
    override fun invoke(reader: ResponseReader): RecentWin {
        val fields = RecentWin.FIELDS
        // All five fields are required, so a null anywhere throws NullPointerException, and each
        // object is cast to its query type.
        return RecentWin(reader.readString(fields[0])!!, reader.readString(fields[1])!!, reader.readString(fields[2])!!, reader.readObject(fields[3], ThreeStringFieldReader)!! as Prize, reader.readObject(fields[4], GemPackReader)!! as User)
    }
}
