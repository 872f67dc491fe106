package unnamed

import p7.ResponseReader

object ItemMapper : (ResponseReader) -> GetRenroNiaQuery.Item {
  /**
   * Field indexes follow Item.RESPONSE_FIELDS; typename and content must both be present, or !!
   * throws.
   */
  override fun invoke(reader: ResponseReader): GetRenroNiaQuery.Item {
    val fields = GetRenroNiaQuery.Item.RESPONSE_FIELDS
    val typename = reader.readString(fields[0])!!
    val content = reader.readObject(fields[1], ContentMapper)!!
    return GetRenroNiaQuery.Item(typename, content)
  }
}
