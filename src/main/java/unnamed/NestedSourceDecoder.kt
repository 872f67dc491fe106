/*
 * Builds UserWonPrizesQuery.WonPrize from a required typename and a required WonPrizeFragment,
 * which PlayReader4 decodes under the Fragments class's FIELDS entry.
 */
package unnamed

import app.fragments.WonPrizeFragment
import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

object NestedSourceDecoder : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(reader: Any): Any {
        reader as ResponseReader
        return UserWonPrizesQuery.WonPrize(reader.readString(UserWonPrizesQuery.WonPrize.FIELDS[0])!!, UserWonPrizesQuery.WonPrize.Fragments(reader.readFragment(UserWonPrizesQuery.WonPrize.Fragments.FIELDS[0], PlayReader4)!! as WonPrizeFragment))
    }
}
