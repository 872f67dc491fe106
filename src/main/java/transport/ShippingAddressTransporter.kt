package transport

import app.fragments.AddressFragment
import cr.s_2

/**
 * The fragment may be null when the user has no shipping address.
 */
@s_2(generateAdapter = true)
data class ShippingAddressTransporter(val fragment: AddressFragment?)
