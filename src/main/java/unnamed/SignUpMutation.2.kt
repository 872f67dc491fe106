package unnamed

import java.io.IOException
import java.util.LinkedHashMap

class SignUpMutation(
        val mutation: UserRegistrationMutation
) : n7.m_2.b_2() {

    override fun b(): p7.d_2 = UserRegistrationVariables_Marshaller(mutation)

    /**
     * LinkedHashMap keeps insertion order, matching the order the marshaller writes.
     */
    override fun c(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
        this["username"] = mutation.username
        this["email"] = mutation.email
        this["password"] = mutation.password
        // conversionMetadataJson is included only when its b flag is set, so an unset value is
        // omitted rather than sent as null.
        if (mutation.conversionMetadataJson.b) {
            this["conversionMetadataJson"] = mutation.conversionMetadataJson.a
        }
        this["birthday"] = mutation.birthday
    }

    class UserRegistrationVariables_Marshaller constructor(
            val outer: UserRegistrationMutation

    ) : p7.d_2 {
        @Throws(IOException::class)
        override fun a(writer: p7.e_2) {
            writer.a("username", outer.username)
            writer.a("email", outer.email)
            writer.a("password", outer.password)
            // Same presence check as c(), keeping the map and the written JSON consistent.
            if (outer.conversionMetadataJson.b) {
                writer.a("conversionMetadataJson", outer.conversionMetadataJson.a as String?)
            }
            writer.a("birthday", outer.birthday)
        }
    }
}
