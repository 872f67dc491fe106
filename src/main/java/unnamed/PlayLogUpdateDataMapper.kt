/*
 * Turns the root of a PlayLogUpdate subscription event into Data by reading its one object field
 * with MachineMapper.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.PlayLogUpdateSubscription.CurrentPlayUpdated
import unnamed.PlayLogUpdateSubscription.Data

class PlayLogUpdateDataMapper : ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader): Data {
        // The nullable cast lets an event without currentPlayUpdated produce Data holding null.
        return PlayLogUpdateSubscription.Data(reader.readObject(
            Data.FIELDS[0],
            MachineMapper) as CurrentPlayUpdated?)
    }

}
