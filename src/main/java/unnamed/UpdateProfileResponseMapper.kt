/*
 * Maps the UpdateProfile response root to UpdateProfileData by reading the single updateProfile
 * object with UpdateProfilePayloadReader. No !! is applied, so a null object yields data with a
 * null updateProfile.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UpdateProfileResponseMapper : ResponseFieldMapper<UpdateProfileMutation.UpdateProfileData> {
    override fun map(reader: ResponseReader): UpdateProfileMutation.UpdateProfileData {
        val updateProfile: UpdateProfileMutation.UpdateProfilePayload? = reader.readObject(UpdateProfileMutation.UpdateProfileData.RESPONSE_FIELDS[0], UpdateProfilePayloadReader)
        return UpdateProfileMutation.UpdateProfileData(updateProfile = updateProfile)
    }
}
