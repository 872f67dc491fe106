/*
 * Builds ApplyCouponMutation.Detail from the first three Detail fields, each read as a required
 * string; any null among them throws.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object StringTripleReader : (ResponseReader) -> Any {
    override fun invoke(reader: ResponseReader): Any {
        return ApplyCouponMutation.Detail(
            reader.readString(ApplyCouponMutation.Detail.RESPONSE_FIELDS[0])!!,
            reader.readString(ApplyCouponMutation.Detail.RESPONSE_FIELDS[1])!!,
            reader.readString(ApplyCouponMutation.Detail.RESPONSE_FIELDS[2])!!
        )
    }
}
