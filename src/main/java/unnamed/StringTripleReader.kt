package unnamed

object StringTripleReader : (p7.j_2) -> Any {
    override fun invoke(reader: p7.j_2): Any {
        // All three string fields are required; a missing one throws.
        return ApplyCouponMutation.ApplyCouponDetail(
            reader.h(ApplyCouponMutation.ApplyCouponDetail.RESPONSE_FIELDS[0])!!,
            reader.h(ApplyCouponMutation.ApplyCouponDetail.RESPONSE_FIELDS[1])!!,
            reader.h(ApplyCouponMutation.ApplyCouponDetail.RESPONSE_FIELDS[2])!!
        )
    }
}
