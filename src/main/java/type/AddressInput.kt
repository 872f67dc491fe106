package type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Required fields are always written; stateCode and address2 default to an unset Input wrapper, so
 * omitting them leaves those keys out of the output entirely.
 */
data class AddressInput(
    val firstName: String,
    val lastName: String,
    val country: String,
    val state: String,
    val stateCode: Input<String> = Input.absent(),
    val city: String,
    val zip: String,
    val address1: String,
    val address2: Input<String> = Input.absent(),
    val phoneNumber: String,
) : InputType {
    // Optional fields are written only when they were explicitly set.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeString("firstName", firstName)
        writer.writeString("lastName", lastName)
        writer.writeString("country", country)
        writer.writeString("state", state)
        // Gated on the defined flag rather than on a null value, so an explicitly set null is still
        // written.
        if (stateCode.defined) writer.writeString("stateCode", stateCode.value)
        writer.writeString("city", city)
        writer.writeString("zip", zip)
        writer.writeString("address1", address1)
        if (address2.defined) writer.writeString("address2", address2.value)
        writer.writeString("phoneNumber", phoneNumber)
    }
}
