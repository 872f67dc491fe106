/*
 * Builds a RequestAssistance positionally from a required string, a nullable int, a nullable Error
 * object and a nullable boolean. The Error is built inline from its required typename and a
 * required fragment read by ErrorFragmentReader. Inside that lambda, its own reader shadows the
 * outer one.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.RequestAssistanceMutation.RequestAssistance

internal object MachineReader2 : Function1<ResponseReader, RequestAssistance> {
  override fun invoke(reader: ResponseReader): RequestAssistance = RequestAssistance(
      reader.readString(RequestAssistance.RESPONSE_FIELDS[0])!!, reader.readInt(RequestAssistance.RESPONSE_FIELDS[1]),
      reader.readObject(RequestAssistance.RESPONSE_FIELDS[2]) { reader ->
        RequestAssistanceMutation.Error(
            reader.readString(RequestAssistanceMutation.Error.RESPONSE_FIELDS[0])!!,
            RequestAssistanceMutation.Error.Fragments(reader.readFragment(RequestAssistanceMutation.Error.Fragments.RESPONSE_FIELDS[0], ErrorFragmentReader)!!)
        )
      },
      reader.readBoolean(RequestAssistance.RESPONSE_FIELDS[3])
  )
}
