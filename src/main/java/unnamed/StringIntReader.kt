package unnamed

object StringIntReader : (p7.j_2) -> Any {
    override fun invoke(reader: p7.j_2): Any {
        // The second field is read as a nullable integer, so a missing value is passed on as null.
        return VideoRewardFrequencyQuery.CurrentUser(
            reader.h(VideoRewardFrequencyQuery.CurrentUser.responseFields[0])!!,
            reader.e(VideoRewardFrequencyQuery.CurrentUser.responseFields[1])
        )
    }
}
