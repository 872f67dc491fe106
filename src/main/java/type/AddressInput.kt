package type

import n7.j_2
import n7.k_2
import p7.d_2

/**
 * Required fields are always written; stateCode and address2 default to an unset j_2 wrapper, so
 * omitting them leaves those keys out of the output entirely.
 */
data class AddressInput(
    val firstName: String,
    val lastName: String,
    val country: String,
    val state: String,
    val stateCode: j_2<String> = j_2(null, false),
    val city: String,
    val zip: String,
    val address1: String,
    val address2: j_2<String> = j_2(null, false),
    val phoneNumber: String,
) : k_2 {
    // Optional fields are written only when they were explicitly set.
    override fun marshaller(): d_2 = d_2 { writer ->
        writer.a("firstName", firstName)
        writer.a("lastName", lastName)
        writer.a("country", country)
        writer.a("state", state)
        // Gated on the b flag rather than on a null value, so an explicitly set null is still
        // written.
        if (stateCode.b) writer.a("stateCode", stateCode.a)
        writer.a("city", city)
        writer.a("zip", zip)
        writer.a("address1", address1)
        if (address2.b) writer.a("address2", address2.a)
        writer.a("phoneNumber", phoneNumber)
    }
}
