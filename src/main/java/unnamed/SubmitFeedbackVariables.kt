/*
 * Supplies the variables of a feedback operation from a SendDisputeMutation input. valueMap
 * exposes the five values as they are. The nested marshaller writes them to the request, turning
 * category and deviceType into their rawValue strings and each attachment into an UPLOAD custom
 * scalar.
 */
package unnamed

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import type.CustomType

class SubmitFeedbackVariables(
  val input: SendDisputeMutation
) : Operation.Variables() {
  override fun valueMap(): Map<String, Any> {
    return mapOf<String, Any>(
      "body" to input.body,
      "category" to input.category,
      "deviceType" to input.deviceType,
      "playLog" to input.playLog,
      "attachments" to input.attachments
    )
  }

  override fun marshaller(): InputFieldMarshaller = SubmitFeedbackVariablesMarshaller(input)

  class SubmitFeedbackVariablesMarshaller internal constructor(
    private val input: SendDisputeMutation
  ) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeString("body", input.body)
      writer.writeString("category", input.category.rawValue)
      writer.writeString("deviceType", input.deviceType.rawValue)
      writer.writeString("playLog", input.playLog)
      // An empty attachments collection still writes the field, as an empty list.
      writer.writeList("attachments") {
        for (`$item` in input.attachments) {
          it.writeCustom(CustomType.UPLOAD, `$item`)
        }
      }
    }
  }
}
