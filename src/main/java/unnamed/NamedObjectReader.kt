package unnamed

import p7.j_2

object NamedObjectReader : (j_2) -> CheckValidAddressQuery.CurrentUser {
    override operator fun invoke(reader: j_2): CheckValidAddressQuery.CurrentUser = reader.run {

        CheckValidAddressQuery.CurrentUser(
            typename = reader.h(CheckValidAddressQuery.CurrentUser.RESPONSE_FIELDS[0])!!,
            shippingAddress = reader.g(CheckValidAddressQuery.CurrentUser.RESPONSE_FIELDS[1], TokenMapper)
        )
    }
}
