package unnamed

/**
 * Variables for SignUpWithGoogleMutation; key names must match the mutation's declared variables.
 */
class VariablesMap(val mutation: SignUpWithGoogleMutation): n7.m_2.b_2() {

        override fun b(): p7.d_2 = InputFieldMarshaller(mutation)

        override fun c(): Map<String, Any?>? {
            val result = mutableMapOf<String, Any?>()
            result["token"] = mutation.token
            val tmpConversionMetadataJson = mutation.conversionMetadataJson
            // conversionMetadataJson is written only when its flag b is set, so an unset value is
            // left out entirely rather than sent as null.
            if (tmpConversionMetadataJson.b) {
                result["conversionMetadataJson"] = tmpConversionMetadataJson.a
            }
            result["clientId"] = mutation.clientId
            result["birthday"] = mutation.birthday
            result["accessToken"] = mutation.accessToken
            return result
        }

    class InputFieldMarshaller(private val signUp: SignUpWithGoogleMutation): p7.d_2 {
        override fun a(writer: p7.e_2) {
            writer.a("token", signUp.token);
            val tmpconversionMetadataJson = signUp.conversionMetadataJson
            // Same presence check as in c(), keeping the written fields and the variables map in
            // agreement.
            if (tmpconversionMetadataJson.b) {
                writer.a("conversionMetadataJson", tmpconversionMetadataJson.a as String?);
            }
            writer.a("clientId", signUp.clientId);
            writer.a("birthday", signUp.birthday);
            writer.a("accessToken", signUp.accessToken);
        }
    }
}
