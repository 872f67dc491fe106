package unnamed

object ResultReader4 : jt.m_2(1), Function1<p7.j_2, CurrentPlayOperation.CurrentPlay> {
    override fun invoke(reader: p7.j_2): CurrentPlayOperation.CurrentPlay {
        // Typename and field 1 are both required; !! throws if either is missing.
        return CurrentPlayOperation.CurrentPlay(
            reader.h(CurrentPlayOperation.CurrentPlay.FIELDS[0])!!,
            reader.d(CurrentPlayOperation.CurrentPlay.FIELDS[1])!!
        )
    }
}
