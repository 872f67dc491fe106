/*
 * Builds a GetRenroNiaQuery.RenroNiaVideo from its first three fields, each read as a string that
 * must not be null.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object ThreeStringDecoder : (ResponseReader) -> GetRenroNiaQuery.RenroNiaVideo {
  override fun invoke(it: ResponseReader): GetRenroNiaQuery.RenroNiaVideo = GetRenroNiaQuery.RenroNiaVideo(
    it.readString(GetRenroNiaQuery.RenroNiaVideo.FIELDS[0])!!,
    it.readString(GetRenroNiaQuery.RenroNiaVideo.FIELDS[1])!!,
    it.readString(GetRenroNiaQuery.RenroNiaVideo.FIELDS[2])!!
  )
}
