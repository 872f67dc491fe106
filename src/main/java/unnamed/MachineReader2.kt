package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.MachineOperation.Machine

internal object MachineReader2 : Function1<ResponseReader, Machine> {
  /**
   * Only the first field is required. The int, the nested object and the boolean may all be null.
   */
  override fun invoke(reader: ResponseReader): Machine = Machine(
      reader.readString(Machine.FIELDS[0])!!, reader.readInt(Machine.FIELDS[1]),
      reader.readObject(Machine.FIELDS[2], MachineObjectMapper),
      reader.readBoolean(Machine.FIELDS[3])
  )
}
