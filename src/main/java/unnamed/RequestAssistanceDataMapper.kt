/*
 * Decodes the RequestAssistance mutation response by reading its one top-level field,
 * requestAssistance, through MachineReader2.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RequestAssistanceDataMapper : ResponseFieldMapper<RequestAssistanceMutation.Data> {
  override fun map(reader: ResponseReader): RequestAssistanceMutation.Data {
    // The cast target is nullable, so a null field yields Data holding null rather than failing.
    return RequestAssistanceMutation.Data(reader.readObject(RequestAssistanceMutation.Data.RESPONSE_FIELDS[0], MachineReader2) as RequestAssistanceMutation.RequestAssistance?
    )
  }
}
