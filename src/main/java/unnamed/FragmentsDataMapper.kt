/*
 * Builds SignUpWithFacebookMutation.CurrentUser from a reader cast from Any, taking the type name
 * from FIELDS[0] and the user fragment through UserFragment.Mapper.map, wrapped in Fragments.
 */
package unnamed

import app.fragments.UserFragment
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object FragmentsDataMapper : Lambda<Any>(1), Function1<Any, Any> {

    override fun invoke(reader: Any): Any {
        reader as ResponseReader

        // Both reads are forced with !!, so a missing type name or fragment throws rather than
        // yielding a user with null parts.
        return SignUpWithFacebookMutation.CurrentUser(
            reader.readString(SignUpWithFacebookMutation.CurrentUser.FIELDS[0])!!,
            SignUpWithFacebookMutation.CurrentUser.Fragments(
                reader.readFragment(
                    SignUpWithFacebookMutation.CurrentUser.Fragments.FIELDS[0]
                ) { fragmentReader: ResponseReader ->
                    UserFragment.Mapper.map(fragmentReader)
                }!!
            )
        )
    }

}
