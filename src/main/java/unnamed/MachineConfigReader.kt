package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.UserGameHistoryQuery.CurrentUser

internal object MachineConfigReader : Function1<ResponseReader, CurrentUser> {
  /**
   * Both fields are asserted non-null, so a missing nested result object makes the read throw.
   */
  override fun invoke(reader: ResponseReader): CurrentUser = CurrentUser(
      reader.readString(CurrentUser.fields[0])!!,
      reader.readObject(CurrentUser.fields[1], ErrorListReader)!!
  )
}
