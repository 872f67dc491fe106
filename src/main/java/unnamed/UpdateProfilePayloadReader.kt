package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Field indexes follow UpdateProfilePayload.FIELDS. Index 0 is required, while profile and error
 * are both nullable and may come back together or separately.
 */
object UpdateProfilePayloadReader : (ResponseReader) -> UpdateProfileOperation.UpdateProfilePayload {
    override fun invoke(reader: ResponseReader): UpdateProfileOperation.UpdateProfilePayload {
        val fields = UpdateProfileOperation.UpdateProfilePayload.FIELDS
        return UpdateProfileOperation.UpdateProfilePayload(
            reader.readString(
                fields[0]
            )!!,
            reader.readObject<UpdateProfileOperation.Profile>(
                fields[1],
                UpdatedProfileReader
            ),
            reader.readObject<UpdateProfileOperation.Error>(
                fields[2],
                UpdateProfileErrorReader
            )
        )
    }
}
