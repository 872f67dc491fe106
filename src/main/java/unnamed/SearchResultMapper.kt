package unnamed

object SearchResultMapper : (p7.j_2) -> SearchResult.ResultData {
    override fun invoke(p1: p7.j_2): SearchResult.ResultData {
        val FIELDS = SearchResult.ResultData.FIELDS
        // Only the typename is required; kind and meta stay null when the response omits them.
        return SearchResult.ResultData(
            p1.h(FIELDS[0])!!,
            p1.g(FIELDS[1], ResultKindMapper),
            p1.g(FIELDS[2], ResultMetaMapper)
        )
    }
}
