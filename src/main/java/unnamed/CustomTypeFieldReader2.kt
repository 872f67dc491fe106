/*
 * Builds a CurrentPlayingUser from two required fields: a string at index 0 and a custom-typed
 * value at index 1, read as a String.
 */
package unnamed

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

val CustomTypeFieldReader2: Function1<ResponseReader, PlayLogUpdateSubscription.CurrentPlayingUser> =
        { reader: ResponseReader ->
            val RESPONSE_FIELDS = PlayLogUpdateSubscription.CurrentPlayingUser.FIELDS
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            val subredditName = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!

            PlayLogUpdateSubscription.CurrentPlayingUser(__typename, subredditName)
        }
