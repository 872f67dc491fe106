/*
 * Builds the User model from a user fragment, and builds its shipping address through toAddress
 * with the same CountryRepository. Missing names and profile image become "", and missing
 * newsletter consent becomes false. Both methods suspend, so they must run inside a coroutine.
 */
package transport

import app.model.UsState
import app.repositories.CountryRepository
import com.ralravio.tokyocatch.models.Address
import com.ralravio.tokyocatch.models.User

object UserMapper {
    /**
     * Looks up the state through the [CountryRepository] to fill in its abbreviation.
     */
    suspend fun toAddress(
        transporter: ShippingAddressTransporter,
        countryRepository: CountryRepository
    ): Address {

        // With no address fragment, the default Address() is returned and the repository is never
        // queried.
        val fragment = transporter.fragment ?: return Address()
        var stateRef: UsState? = null
        // The abbreviation is only filled if the callback has run by the time this call returns;
        // otherwise stateCode stays null.
        countryRepository.getStateByName(fragment.country, fragment.state) {
            // The callback writes into the captured local variable, which is read when the Address
            // is built below.
            stateRef = it
        }

        return Address(
            firstName = fragment.firstName,
            lastName = fragment.lastName,
            country = fragment.country,
            state = fragment.state,
            stateCode = stateRef?.stateAbbreviation,
            city = fragment.city,
            zip = fragment.zip,
            address1 = fragment.address1,
            address2 = fragment.address2,
            phoneNumber = fragment.phoneNumber
        )
    }

    suspend fun toUser(
        transporter: UserTransporter,
        countryRepository: CountryRepository
    ): User {
        val fr = transporter.fragment

        // A missing shipping address or address fragment reaches toAddress as null and produces
        // the default Address.
        return User(
            id = fr.id,
            firstName = fr.firstName ?: "",
            tutorialPlaysRemaining = fr.tutorialPlaysRemaining,
            lastName = fr.lastName ?: "",
            username = fr.username,
            email = fr.email,
            avatarUrl = fr.profileImageUrl.orEmpty(),
            isConnectedToFacebook = fr.facebookAccountLinked,
            isConnectedToGoogle = fr.googleAccountLinked,
            gems = fr.balances.gems,
            ticket = fr.balances.tickets,
            address = toAddress(
                ShippingAddressTransporter(fr.shippingAddress?.fragments?.addressFragment),
                countryRepository
            ),
            newsletterConsent = fr.newsletterConsent ?: false
        )
    }
}
