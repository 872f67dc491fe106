package unnamed

import app.fragments.PlayFragment
import app.fragments.PlayFragmentReader
import com.apollographql.apollo.api.internal.ResponseReader

object CurrentUserFieldMapper : (ResponseReader) -> PlayLogUpdateSubscription.CurrentPlay {
    override fun invoke(p1: ResponseReader): PlayLogUpdateSubscription.CurrentPlay {
        val e = PlayLogUpdateSubscription.CurrentPlay.FIELDS
        // Field order must match FIELDS: the typename string, then the Machine object, then the
        // PlayFragment spread; each is required and throws if absent.
        return PlayLogUpdateSubscription.CurrentPlay(
            p1.readString(e[0])!!,
            p1.readObject(e[1]) { reader ->
                PlayLogUpdateSubscription.Machine(
                    reader.readString(PlayLogUpdateSubscription.Machine.FIELDS[0])!!,
                    reader.readObject(PlayLogUpdateSubscription.Machine.FIELDS[1], CustomTypeFieldReader2)
                )
            }!!,
            PlayLogUpdateSubscription.CurrentPlay.Fragments(
                p1.readFragment(PlayLogUpdateSubscription.CurrentPlay.Fragments.FIELDS[0], PlayFragmentReader)!! as PlayFragment
            )
        )
    }
}
