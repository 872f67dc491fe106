/*
 * Holds an optional address fragment; when it is null, UserMapper.toAddress returns Address().
 */
package transport

import app.fragments.AddressFragment
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingAddressTransporter(val fragment: AddressFragment?)
