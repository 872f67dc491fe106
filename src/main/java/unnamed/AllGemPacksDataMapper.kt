package unnamed

import java.util.ArrayList

class AllGemPacksDataMapper : p7.i<AllGemPacksQuery.Data> {
    override fun a(reader: e8.a_2): AllGemPacksQuery.Data {
        // A null list throws here rather than producing empty Data.
        val gemPacks: List<AllGemPacksQuery.GemPack?> =
            reader.c(AllGemPacksQuery.Data.RESPONSE_FIELDS[0], GemPackItemReader)!!
        // Capacity is sized from the source list, falling back to 10 when its size is unknown.
        val arrayList = ArrayList<AllGemPacksQuery.GemPack>(
            ws.q_2.e0(gemPacks, 10)
        )
        for (gemPack in gemPacks) {
            // Any null element throws, so Data always holds a list without nulls.
            arrayList.add(gemPack!!)
        }
        return AllGemPacksQuery.Data(arrayList)
    }
}
