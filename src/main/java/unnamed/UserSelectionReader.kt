package unnamed

import app.fragments.UserFragment
import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.ConfirmStripePaymentIntentMutation.User

object UserSelectionReader : (ResponseReader) -> User {
    override fun invoke(reader: ResponseReader): User {
        // Typename is required and read before the user fragment.
        val typename = reader.readString(User.FIELDS[0])!!
        val fragmentField = User.Fragments.FIELDS[0]
        // The fragment is read from the same object; null throws before User is built.
        val fragments = User.Fragments(reader.readFragment(fragmentField,
                UserFragmentReader)!! as UserFragment)
        return User(typename, fragments)
    }
}
