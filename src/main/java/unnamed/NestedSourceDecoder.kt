package unnamed

import kotlin.jvm.internal.Lambda
import p7.ResponseReader

object NestedSourceDecoder : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(reader: Any): Any {
        reader as ResponseReader
        // The typename and the won-prize fragment are both required; a missing fragment makes !!
        // throw.
        return UserWonPrizesQuery.WonPrize2(reader.readString(UserWonPrizesQuery.WonPrize2.FIELDS[0])!!, UserWonPrizesQuery.WonPrize2.Fragments(reader.readFragment(UserWonPrizesQuery.WonPrize2.Fragments.FIELDS[0], PlayReader4)!! as WonPrizeFragment))
    }
}
