/*
 * Builds a CancelGame from a response: the first field is a required string, and the other three
 * are nullable objects, each parsed by the reader named beside it.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.CancelGameMutation.CancelGame

internal object CraneStateReader : Function1<ResponseReader, CancelGame> {
  override fun invoke(reader: ResponseReader): CancelGame = CancelGame(
      reader.readString(CancelGame.FIELDS[0])!!,
      reader.readObject(CancelGame.FIELDS[1], ErrorFragmentMapper),
      reader.readObject(CancelGame.FIELDS[2], AssetsWrapperMapper),
      reader.readObject(CancelGame.FIELDS[3], OrderReader)
  )
}
