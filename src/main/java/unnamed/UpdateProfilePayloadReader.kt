/*
 * Builds an UpdateProfilePayload from a reader using RESPONSE_FIELDS order, passing the user
 * object to UpdateProfileUserReader and the error object to PrizeReader.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object UpdateProfilePayloadReader : (ResponseReader) -> UpdateProfileMutation.UpdateProfilePayload {
    override fun invoke(reader: ResponseReader): UpdateProfileMutation.UpdateProfilePayload {
        val fields = UpdateProfileMutation.UpdateProfilePayload.RESPONSE_FIELDS
        // Only the first string is required; a null there throws NullPointerException through !!,
        // while the user and error objects may each be null.
        return UpdateProfileMutation.UpdateProfilePayload(
            reader.readString(
                fields[0]
            )!!,
            reader.readObject<UpdateProfileMutation.UpdateProfileUser>(
                fields[1],
                UpdateProfileUserReader
            ),
            reader.readObject<UpdateProfileMutation.UpdateProfileError>(
                fields[2],
                PrizeReader
            )
        )
    }
}
