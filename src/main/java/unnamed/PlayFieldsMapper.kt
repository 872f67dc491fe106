/*
 * Builds an ApplyCouponMutation.Error from a reader, reading typename, code, message and details
 * in RESPONSE_FIELDS order. A missing value, a missing details list or a null item in that list
 * throws through `!!`.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object PlayFieldsMapper : Function1<ResponseReader, ApplyCouponMutation.Error> {
  override operator fun invoke(reader: ResponseReader): ApplyCouponMutation.Error = ApplyCouponMutation.Error(
    __typename = reader.readString(ApplyCouponMutation.Error.RESPONSE_FIELDS[0])!!,
    code = reader.readString(ApplyCouponMutation.Error.RESPONSE_FIELDS[1])!!,
    message = reader.readString(ApplyCouponMutation.Error.RESPONSE_FIELDS[2])!!,
    // the list and every item in it are required
    details = reader.readList(ApplyCouponMutation.Error.RESPONSE_FIELDS[3], ApplyCouponDetailItemReader.INSTANCE)!!.map { it!! }
  )
}
