package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.UpdateProfilePictureMutation.Error

/**
 * Both __typename and message are required, and a missing value throws at the !!.
 */
fun StringPairMapper(responseReader: ResponseReader) = responseReader
  .run {
    val fields = Error.RESPONSE_FIELDS
    Error(
      __typename = readString(fields[0])!!,
      message = readString(fields[1])!!,
    )
  }
