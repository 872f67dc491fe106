package unnamed

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Variables for SignUpWithGoogleMutation; key names must match the mutation's declared variables.
 */
class VariablesMap(val mutation: SignUpWithGoogleMutation): Operation.Variables() {

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller(mutation)

        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["token"] = mutation.token
            val tmpConversionMetadataJson = mutation.conversionMetadataJson
            // conversionMetadataJson is written only when its defined flag is set, so an unset value is
            // left out entirely rather than sent as null.
            if (tmpConversionMetadataJson.defined) {
                result["conversionMetadataJson"] = tmpConversionMetadataJson.value
            }
            result["clientId"] = mutation.clientId
            result["birthday"] = mutation.birthday
            result["accessToken"] = mutation.accessToken
            return result
        }

    class InputFieldMarshaller(private val signUp: SignUpWithGoogleMutation): com.apollographql.apollo.api.internal.InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            writer.writeString("token", signUp.token);
            val tmpconversionMetadataJson = signUp.conversionMetadataJson
            // Same presence check as in valueMap(), keeping the written fields and the variables map in
            // agreement.
            if (tmpconversionMetadataJson.defined) {
                writer.writeString("conversionMetadataJson", tmpconversionMetadataJson.value as String?);
            }
            writer.writeString("clientId", signUp.clientId);
            writer.writeString("birthday", signUp.birthday);
            writer.writeString("accessToken", signUp.accessToken);
        }
    }
}
