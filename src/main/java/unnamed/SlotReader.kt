/*
 * Builds an ApplyCoupon result from a ResponseReader: a required typename, a string that may be
 * null, and an optional Error object read through PlayFieldsMapper.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.ApplyCouponMutation.ApplyCoupon

object SlotReader : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        val reader = p1 as ResponseReader
        return ApplyCoupon(
            reader.readString(ApplyCoupon.RESPONSE_FIELDS[0])!!,
            reader.readString(ApplyCoupon.RESPONSE_FIELDS[1]),
            reader.readObject(
                ApplyCoupon.RESPONSE_FIELDS[2],
                PlayFieldsMapper
            ) as ApplyCouponMutation.Error?)
    }
}
