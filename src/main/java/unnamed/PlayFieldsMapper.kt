package unnamed

import unnamed.ApplyCoupon.ApplyCouponError

/**
 * Every scalar is required, so a missing value throws a NullPointerException instead of building a
 * partial error.
 */
object PlayFieldsMapper : Function1<p7.j_2, ApplyCouponError> {
  override operator fun invoke(reader: p7.j_2): ApplyCouponError = ApplyCouponError(
    __typename = reader.h(ApplyCouponError.RESPONSE_FIELDS[0])!!,
    code = reader.h(ApplyCouponError.RESPONSE_FIELDS[1])!!,
    message = reader.h(ApplyCouponError.RESPONSE_FIELDS[2])!!,
    // the list and every item in it are required
    details = reader.c(ApplyCouponError.RESPONSE_FIELDS[3], ApplyCouponDetailMapper)!!.map { it!! }
  )
}
