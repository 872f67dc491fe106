package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.ErrorResponse.Error

/**
 * Both field and message are required, and a missing value throws at the !!.
 */
fun StringPairMapper(responseReader: ResponseReader) = responseReader
  .run {
    val fields = Error.FIELDS
    Error(
      field = readString(fields[0])!!,
      message = readString(fields[1])!!,
    )
  }
