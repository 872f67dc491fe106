/*
 * Builds CheckValidAddressQuery.CurrentUser from a reader. A null type name throws, while the
 * shipping address read through TokenMapper is passed on without a non-null check.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object NamedObjectReader : (ResponseReader) -> CheckValidAddressQuery.CurrentUser {
    override operator fun invoke(reader: ResponseReader): CheckValidAddressQuery.CurrentUser = reader.run {

        CheckValidAddressQuery.CurrentUser(
            typename = reader.readString(CheckValidAddressQuery.CurrentUser.RESPONSE_FIELDS[0])!!,
            shippingAddress = reader.readObject(CheckValidAddressQuery.CurrentUser.RESPONSE_FIELDS[1], TokenMapper)
        )
    }
}
