/*
 * Supplies request variables taken from a CreatePaymentIntentMutation in two matching forms:
 * valueMap gives a plain map, and the nested marshaller writes the same fields to an
 * InputFieldWriter, so the two must be changed together.
 */
package unnamed

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class GemPackPurchaseInput(
  private val `input`: CreatePaymentIntentMutation
) : Operation.Variables() {
  override fun marshaller(): InputFieldMarshaller = GemPackPurchaseMarshaller(input)

  override fun valueMap(): Map<String, Any?> {
    val result = mutableMapOf<String, Any?>()
    result["gemPackId"] = input.gemPackId
    // gemPackId and saveForLater are always included, but paymentMethodId only when its Input is
    // defined, so an absent one is left out rather than sent as null.
    if(input.paymentMethodId.defined) {
      result["paymentMethodId"] = input.paymentMethodId.value
    }
    result["saveForLater"] = input.saveForLater
    return result
  }

  class GemPackPurchaseMarshaller(
    private val `input`: CreatePaymentIntentMutation
  ) : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
      writer.writeString("gemPackId", input.gemPackId)
      if(input.paymentMethodId.defined) {
        writer.writeString("paymentMethodId", input.paymentMethodId.value)
      }
      writer.writeBoolean("saveForLater", input.saveForLater)
    }
  }
}
