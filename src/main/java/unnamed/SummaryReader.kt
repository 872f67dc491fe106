package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the profile update result: a required typename and an optional user and error.
 */
object SummaryReader : (ResponseReader) -> UpdateProfileMutation.UpdateProfile {
    override fun invoke(reader: ResponseReader): UpdateProfileMutation.UpdateProfile {
        val typename = reader.readString(UpdateProfileMutation.UpdateProfile.FIELDS[0])!!
        // Indexes 1 and 2 must stay in step with UpdateProfile.FIELDS.
        val user = reader.readObject(UpdateProfileMutation.UpdateProfile.FIELDS[1], UserReader) as UpdateProfileMutation.User2?
        val error = reader.readObject(UpdateProfileMutation.UpdateProfile.FIELDS[2], ProfileErrorReader) as UpdateProfileMutation.Error?
        return UpdateProfileMutation.UpdateProfile(typename, user, error)
    }
}
