/*
 * Builds a RequestResetPassword result from three response fields in FIELDS order: a required
 * typename, a required boolean and an optional details object parsed by ErrorFieldMapper.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object FlaggedEntityMapper : (ResponseReader) -> RequestResetPasswordMutation.RequestResetPassword {

    override fun invoke(p1: ResponseReader): RequestResetPasswordMutation.RequestResetPassword {
        val FIELDS = RequestResetPasswordMutation.RequestResetPassword.FIELDS
        // The !! makes an absent typename throw NullPointerException instead of building a partial
        // result.
        val __typename: String = p1.readString(FIELDS[0])!!
        val flagged = p1.readBoolean(FIELDS[1])!!
        // Unlike the first two fields, details has no !!, so a missing or null object yields null.
        val details = p1.readObject(FIELDS[2], ErrorFieldMapper)
        return RequestResetPasswordMutation.RequestResetPassword(__typename, flagged, details)
    }
}
