/*
 * Builds a sign-in CurrentUser by reading a required string, then a UserFragment through
 * UserFragmentReader, wrapped in Fragments.
 */
package unnamed

import app.fragments.UserFragment
import com.apollographql.apollo.api.internal.ResponseReader

val ResponseDataReader: Function1<ResponseReader, SignInMutation.CurrentUser> =
        { reader: ResponseReader ->
                val RESPONSE_FIELDS = SignInMutation.CurrentUser.FIELDS
                val repliesSection = reader.readString(RESPONSE_FIELDS[0])!!
                val replies = reader.readFragment<UserFragment>(SignInMutation.CurrentUser.Fragments.FIELDS[0],
                    UserFragmentReader
                )!!.let { input -> SignInMutation.CurrentUser.Fragments(input) }
                SignInMutation.CurrentUser(repliesSection, replies)
        }
