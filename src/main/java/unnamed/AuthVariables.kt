/*
 * Exposes a LinkGoogleAccountMutation's token, clientId and accessToken as operation variables in
 * two forms: valueMap as a name-to-value map, and the nested marshaller as strings on an
 * InputFieldWriter.
 */
package unnamed

import java.io.IOException
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class AuthVariables(
  val input: LinkGoogleAccountMutation
) : Operation.Variables() {
  override fun marshaller(): InputFieldMarshaller = AuthVariablesMarshaller(input)

  override fun valueMap(): Map<String, Any?> {
    val result = mutableMapOf<String, Any?>()
    result["token"] = input.token
    result["clientId"] = input.clientId
    result["accessToken"] = input.accessToken
    return result
  }

  class AuthVariablesMarshaller(
    private val input: LinkGoogleAccountMutation
  ) : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
      // Keys match those in valueMap, so renaming a key means changing both places.
      writer.writeString("token", input.token)
      writer.writeString("clientId", input.clientId)
      writer.writeString("accessToken", input.accessToken)
    }
  }
}
