/*
 * Reads one list element as an object and hands its reader to OrderReader, which produces a
 * CancelGameMutation Error.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.CancelGameMutation.Error

internal object PlayReader : Function1<ResponseReader.ListItemReader, Error> {
  override fun invoke(reader: ResponseReader.ListItemReader): Error {
    return reader.readObject(OrderReader)
  }
}
