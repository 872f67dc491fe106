/*
 * Reads a PlayLogUpdateSubscription.CurrentPlayUpdated in field order. The first field is a
 * required string, while the second is an optional object read through CurrentUserFieldMapper, and
 * a missing object becomes null.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

object MachineMapper : Lambda<PlayLogUpdateSubscription.CurrentPlayUpdated>(1),
    (ResponseReader) -> PlayLogUpdateSubscription.CurrentPlayUpdated {
    override fun invoke(reader: ResponseReader): PlayLogUpdateSubscription.CurrentPlayUpdated {
        val fields = PlayLogUpdateSubscription.CurrentPlayUpdated.FIELDS
        return PlayLogUpdateSubscription.CurrentPlayUpdated(
            reader.readString(fields[0])!!,
            reader.readObject(fields[1], CurrentUserFieldMapper)
        )
    }
}
