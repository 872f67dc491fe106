/*
 * Writes the UpdateProfile variables into the request's input object, always writing the three
 * required fields and writing the optional ones only when their Input is defined; its key set must
 * match the mutation's valueMap.
 */
package unnamed

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class UpdateProfileMarshaller(private val mutation: UpdateProfileMutation) : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("firstName", mutation.firstName)
        writer.writeString("lastName", mutation.lastName)
        if (mutation.username.defined) writer.writeString("username", mutation.username.value)
        if (mutation.email.defined) writer.writeString("email", mutation.email.value)
        // The address is written as a nested object through AddressInput's own marshaller; a
        // defined but null address passes writeObject a null marshaller.
        if (mutation.shippingAddress.defined) writer.writeObject("shippingAddress", mutation.shippingAddress.value?.marshaller())
        writer.writeString("birthdate", mutation.birthdate)
    }
}
