/*
 * Reads ReserveCraneMutation.Error as two required strings in RESPONSE_FIELDS order, and !! throws
 * a NullPointerException if either one is null.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

object UserMapper2 : Lambda<ReserveCraneMutation.Error>(1),
    (ResponseReader) -> ReserveCraneMutation.Error {
    override fun invoke(reader: ResponseReader): ReserveCraneMutation.Error {
        val fields = ReserveCraneMutation.Error.RESPONSE_FIELDS
        return ReserveCraneMutation.Error(
            reader.readString(fields[0])!!,
            reader.readString(fields[1])!!
        )
    }
}
