package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads ShippingMethodFragment2 from fields[0] and fields[1]. Both are required.
 */
internal object UrlMapper : (ResponseReader) -> ShippingMethodFragment2 {
  override fun invoke(reader: ResponseReader): ShippingMethodFragment2 {
    val fields = ShippingMethodFragment2.FIELDS
    val typename = reader.readString(fields[0])!!
    // The cast throws ClassCastException unless fields[1] is a ResponseField.CustomTypeField. The `!!` then throws if
    // the id is null.
    val id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
    return ShippingMethodFragment2(typename, id)
  }
}
