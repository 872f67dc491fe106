package app.work

object WorkTags {
    @JvmField
    val TAG: String = tagWithPrefix("ConstraintTrkngWrkr")

    /** Log tags carry the "WM-" prefix and are cut to the 23 characters Android allows. */
    private fun tagWithPrefix(tag: String): String = ("WM-" + tag).take(23)
}
