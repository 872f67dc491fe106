/*
 * Writes the SignIn variables, email first and then password, as strings under the same keys
 * valueMap uses. Any IOException from the writer passes to the caller.
 */
package unnamed

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class SignInVariablesMarshaller(
  private val mutation: SignInMutation
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("email", mutation.email)
    writer.writeString("password", mutation.password)
  }
}
