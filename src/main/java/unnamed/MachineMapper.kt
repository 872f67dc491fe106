package unnamed

import kotlin.jvm.internal.Lambda

object MachineMapper : Lambda<PlayLogUpdateSubscription.CurrentPlayUpdated>(1),
    (p7.j_2) -> PlayLogUpdateSubscription.CurrentPlayUpdated {
    /**
     * First field is required; the second may be absent and stays null.
     */
    override fun invoke(reader: p7.j_2): PlayLogUpdateSubscription.CurrentPlayUpdated {
        val fields = PlayLogUpdateSubscription.CurrentPlayUpdated.FIELDS
        return PlayLogUpdateSubscription.CurrentPlayUpdated(
            reader.h(fields[0])!!,
            reader.g(fields[1], CurrentUserFieldMapper)
        )
    }
}
