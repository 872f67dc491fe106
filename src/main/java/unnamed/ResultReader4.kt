/*
 * Builds a CanRequestAssistanceQuery.CurrentPlay from a string at RESPONSE_FIELDS[0] and a boolean
 * at RESPONSE_FIELDS[1]; both are asserted non-null, so a null value throws NullPointerException.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object ResultReader4 : Lambda<CanRequestAssistanceQuery.CurrentPlay>(1), Function1<ResponseReader, CanRequestAssistanceQuery.CurrentPlay> {
    override fun invoke(reader: ResponseReader): CanRequestAssistanceQuery.CurrentPlay {
        return CanRequestAssistanceQuery.CurrentPlay(
            reader.readString(CanRequestAssistanceQuery.CurrentPlay.RESPONSE_FIELDS[0])!!,
            reader.readBoolean(CanRequestAssistanceQuery.CurrentPlay.RESPONSE_FIELDS[1])!!
        )
    }
}
