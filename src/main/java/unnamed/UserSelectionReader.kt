package unnamed

import app.fragments.UserFragment
import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.ConfirmStripePaymentIntentMutation.UserSelection

object UserSelectionReader : (ResponseReader) -> UserSelection {
    override fun invoke(reader: ResponseReader): UserSelection {
        // Typename is required and read before the user fragment.
        val typename = reader.readString(UserSelection.FIELDS[0])!!
        val fragmentField = UserSelection.UserFragments.FIELDS[0]
        // The fragment is read from the same object; null throws before UserSelection is built.
        val fragments = UserSelection.UserFragments(reader.readFragment(fragmentField,
                ReaderOfUserFragment)!! as UserFragment)
        return UserSelection(typename, fragments)
    }
}
