package app.work

object WorkTags {
    @JvmField
    val TAG: String = m5.i.f("ConstraintTrkngWrkr")
}
