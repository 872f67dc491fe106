/*
 * Writes the mutation's three string variables into the request, with the same names and order as
 * the mutation's valueMap.
 */
package unnamed

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VerifyPaymentMarshaller(private val variable: VerifyGooglePlayPaymentMutation) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("packageName", variable.packageName)
    writer.writeString("token", variable.token)
    writer.writeString("productId", variable.productId)
  }
}
