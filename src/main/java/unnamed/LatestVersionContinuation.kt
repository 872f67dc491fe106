package unnamed

internal object LatestVersionContinuation : (p7.j_2) -> Any? {
    override fun invoke(reader: p7.j_2): Any? {
        val fields = AdRewardContinuation.CurrentUser.FIELDS
        // fields[0] must be non-null, since !! throws otherwise; fields[1] may be null and gives a
        // null CurrentPlay.
        return AdRewardContinuation.CurrentUser(reader.h(fields[0])!!, reader.g(fields[1], AccountManager) as AdRewardContinuation.CurrentPlay?)
    }
}
