package unnamed

import fragment.PlayDataFragment

object TypenameFragmentsMapper : jt.m_2(1), ht.l_2<p7.j_2, CurrentPlayingUserOperation.PlayData> {
    override fun invoke(reader: p7.j_2): CurrentPlayingUserOperation.PlayData {
        // The typename is required and throws when absent.
        val typename: String = reader.h(CurrentPlayingUserOperation.PlayData.RESPONSE_FIELDS[0])!!
        // The fragment read is required; a null throws before the cast to the fragment type.
        val value = reader.b(CurrentPlayingUserOperation.PlayData.Fragments.RESPONSE_FIELDS[0], PlayReader2)!!
        val playDataFragment = value as PlayDataFragment
        val fragments = CurrentPlayingUserOperation.PlayData.Fragments(playDataFragment)
        return CurrentPlayingUserOperation.PlayData(typename, fragments)
    }
}
