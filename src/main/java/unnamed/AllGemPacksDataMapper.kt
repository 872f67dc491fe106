/*
 * Turns the gemPacks list in a query response into a Data value, reading each item through
 * DataReader2.
 */
package unnamed

import java.util.ArrayList
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AllGemPacksDataMapper : ResponseFieldMapper<AllGemPacksQuery.Data> {
    override fun map(reader: ResponseReader): AllGemPacksQuery.Data {
        val gemPacks: List<AllGemPacksQuery.GemPack?> =
            reader.readList(AllGemPacksQuery.Data.RESPONSE_FIELDS[0], DataReader2)!!
        // Capacity is sized from the source list.
        val arrayList = ArrayList<AllGemPacksQuery.GemPack>(
            gemPacks.size
        )
        for (gemPack in gemPacks) {
            // A null item throws on !!, so one missing pack fails the whole response instead of
            // being skipped.
            arrayList.add(gemPack!!)
        }
        return AllGemPacksQuery.Data(arrayList)
    }
}
