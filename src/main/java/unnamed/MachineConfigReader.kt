package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.MachineConfigOperation.MachineConfigResult

internal object MachineConfigReader : Function1<ResponseReader, MachineConfigResult> {
  /**
   * Both fields are asserted non-null, so a missing nested result object makes the read throw.
   */
  override fun invoke(reader: ResponseReader): MachineConfigResult = MachineConfigResult(
      reader.readString(MachineConfigResult.FIELDS[0])!!,
      reader.readObject(MachineConfigResult.FIELDS[1], ObjectResultMapper)!!
  )
}
