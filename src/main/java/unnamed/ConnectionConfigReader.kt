package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.ConnectionConfigOperation.ConnectionConfig

internal object ConnectionConfigReader : Function1<ResponseReader, ConnectionConfig> {
  /**
   * Two required strings read in FIELDS order. A null for either throws NullPointerException.
   */
  override fun invoke(reader: ResponseReader): ConnectionConfig = ConnectionConfig(
      reader.readString(ConnectionConfig.FIELDS[0])!!, reader.readString(ConnectionConfig.FIELDS[1])!!
  )
}
