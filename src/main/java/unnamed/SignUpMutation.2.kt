package unnamed

import java.io.IOException
import java.util.LinkedHashMap
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class SignUpMutationVariables(
        val mutation: SignUpMutation
) : Operation.Variables() {

    override fun marshaller(): InputFieldMarshaller = UserRegistrationVariables_Marshaller(mutation)

    /**
     * LinkedHashMap keeps insertion order, matching the order the marshaller writes.
     */
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
        this["username"] = mutation.username
        this["email"] = mutation.email
        this["password"] = mutation.password
        // conversionMetadataJson is included only when its defined flag is set, so an unset value is
        // omitted rather than sent as null.
        if (mutation.conversionMetadataJson.defined) {
            this["conversionMetadataJson"] = mutation.conversionMetadataJson.value
        }
        this["birthday"] = mutation.birthday
    }

    class UserRegistrationVariables_Marshaller constructor(
            val outer: SignUpMutation

    ) : InputFieldMarshaller {
        @Throws(IOException::class)
        override fun marshal(writer: InputFieldWriter) {
            writer.writeString("username", outer.username)
            writer.writeString("email", outer.email)
            writer.writeString("password", outer.password)
            // Same presence check as valueMap(), keeping the map and the written JSON consistent.
            if (outer.conversionMetadataJson.defined) {
                writer.writeString("conversionMetadataJson", outer.conversionMetadataJson.value as String?)
            }
            writer.writeString("birthday", outer.birthday)
        }
    }
}
