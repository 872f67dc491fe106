/*
 * Turns a UserDetails response into Data by reading its one field, currentUser, with UserMapper
 * and casting the result to a nullable CurrentUser, so a null result stays null.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("SameParameterValue", "RemoveCurlyBracesFromTemplate", "FunctionName")
class UserDetailsDataMapper : ResponseFieldMapper<UserDetailsQuery.Data> {
    override fun map(reader: ResponseReader): UserDetailsQuery.Data {
        return UserDetailsQuery.Data(reader.readObject(UserDetailsQuery.Data.RESPONSE_FIELDS[0], UserMapper) as UserDetailsQuery.CurrentUser?)
    }
}
