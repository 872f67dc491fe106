package unnamed

object FlaggedEntityMapper : (p7.j_2) -> Any? {

    /**
     * FIELDS[0] and FIELDS[1] are required and fail fast on null, while details may be null.
     */
    override fun invoke(p1: p7.j_2): FlaggedEntity.FlaggedItem {
        val FIELDS = FlaggedEntity.FlaggedItem.FIELDS
        val __typename: String = p1.h(FIELDS[0])!!
        val flagged = p1.d(FIELDS[1])!!
        val details = p1.g(FIELDS[2], FlaggedDetailsMapper)
        return FlaggedEntity.FlaggedItem(__typename, flagged, details)
    }
}
