package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.CancelGameMutation.Detail

/**
 * Reads the error for the game-cancel mutation; code, message and details are required, and a null
 * in any of them throws.
 */
object OrderReader : Function1<ResponseReader, CancelGameMutation.Error> {
  override fun invoke(it: ResponseReader): CancelGameMutation.Error {
    val __typename = it.readString(CancelGameMutation.Error.FIELDS[0])!!
    val code = it.readString(CancelGameMutation.Error.FIELDS[1])!!
    val message = it.readString(CancelGameMutation.Error.FIELDS[2])!!
    // Each detail is read as an object; null entries are rejected after the list is read.
    val details = it.readList<Detail>(CancelGameMutation.Error.FIELDS[3]) {
      it.readObject<Detail> {
        ResultReader(it)
      }
    }!!.map { it!! }
    return CancelGameMutation.Error(
        __typename = __typename,
        code = code,
        message = message,
        details = details
    )
  }
}
