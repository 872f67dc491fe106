/*
 * Reads a CanRequestAssistanceQuery.CurrentUser from a response in RESPONSE_FIELDS order. Field 0
 * is a required string, where !! throws on null, and field 1 is an object parsed by ResultReader4.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

internal object LatestVersionContinuation : (ResponseReader) -> CanRequestAssistanceQuery.CurrentUser {
    override fun invoke(reader: ResponseReader): CanRequestAssistanceQuery.CurrentUser {
        val fields = CanRequestAssistanceQuery.CurrentUser.RESPONSE_FIELDS
        return CanRequestAssistanceQuery.CurrentUser(reader.readString(fields[0])!!, reader.readObject(fields[1], ResultReader4))
    }
}
