/*
 * Reads GetWeeklyRewardsQuery.CurrentUser: a required typename and a required list whose items are
 * each decoded with GemPackMapper.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.GetWeeklyRewardsQuery.CurrentUser

object ListReader : (ResponseReader) -> CurrentUser {
    override fun invoke(reader: ResponseReader): CurrentUser {
        val fields = CurrentUser.FIELDS
        val typename = reader.readString(fields[0])!!
        // A null list or any null item throws NullPointerException; an empty list is kept as is.
        val machines = reader.readList(fields[1]) { it.readObject(GemPackMapper) }!!.map { it!! }
        return CurrentUser(typename, machines)
    }
}
