package unnamed

import kotlin.jvm.internal.Lambda

object UserMapper2 : Lambda<SearchResult.ResultMeta>(1),
    (p7.j_2) -> SearchResult.ResultMeta {
    /**
     * Both fields are required; a missing one throws.
     */
    override fun invoke(reader: p7.j_2): SearchResult.ResultMeta {
        val fields = SearchResult.ResultMeta.FIELDS
        return SearchResult.ResultMeta(
            reader.h(fields[0])!!,
            reader.h(fields[1])!!
        )
    }
}
