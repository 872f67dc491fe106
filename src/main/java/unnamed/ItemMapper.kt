/*
 * Builds a GetRenroNiaQuery.Assets from a required typename and a required content object decoded
 * by ThreeStringDecoder. A null in either field throws.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object ItemMapper : (ResponseReader) -> GetRenroNiaQuery.Assets {
  override fun invoke(reader: ResponseReader): GetRenroNiaQuery.Assets {
    val fields = GetRenroNiaQuery.Assets.FIELDS
    val typename = reader.readString(fields[0])!!
    val content = reader.readObject(fields[1], ThreeStringDecoder)!!
    return GetRenroNiaQuery.Assets(typename, content)
  }
}
