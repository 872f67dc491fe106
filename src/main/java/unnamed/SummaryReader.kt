/*
 * Reads UpdateShippingMutation.UpdateProfile: a required type name, then an optional user object
 * read by UserBalancesReader and an optional error read by MachineDataMapper.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object SummaryReader : (ResponseReader) -> UpdateShippingMutation.UpdateProfile {
    override fun invoke(reader: ResponseReader): UpdateShippingMutation.UpdateProfile {
        val typename = reader.readString(UpdateShippingMutation.UpdateProfile.FIELDS[0])!!
        // Both nested objects pass through nullable casts, so a profile can carry a user, an
        // error, both or neither.
        val user = reader.readObject(UpdateShippingMutation.UpdateProfile.FIELDS[1], UserBalancesReader) as UpdateShippingMutation.User2?
        val error = reader.readObject(UpdateShippingMutation.UpdateProfile.FIELDS[2], MachineDataMapper) as UpdateShippingMutation.Error?
        return UpdateShippingMutation.UpdateProfile(typename, user, error)
    }
}
