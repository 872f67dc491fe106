/*
 * Builds an UpdateProfilePictureMutation.UpdateProfilePicture positionally from three fields: a
 * required typename, an optional User read via FragmentReader, and field 2 mapped by
 * StringPairMapper.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object ErrorResponseReader : (ResponseReader) -> Any {
  override fun invoke(reader: ResponseReader): Any {
    val responseFields = UpdateProfilePictureMutation.UpdateProfilePicture.RESPONSE_FIELDS
    return UpdateProfilePictureMutation.UpdateProfilePicture(
      reader.readString(responseFields[0])!!,
      reader.readObject(responseFields[1], FragmentReader) as UpdateProfilePictureMutation.User?,
      reader.readObject(responseFields[2]) { StringPairMapper(it) }
    )
  }
}
