/*
 * Describes the extendStartGameTimeout GraphQL mutation, which takes no variables and asks only
 * for the returned object's type name and duration. The Apollo client takes queryDocument, name
 * and composeRequestBody to build the request, then calls responseFieldMapper to turn the reply
 * into Data. wrapData passes Data through unchanged. Parsing runs ExtendStartGameTimeoutMapper,
 * which reads the single top-level object listed in Data.RESPONSE_FIELDS and hands its fields to
 * PurchaseCountMapper.
 */
package unnamed

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier

class ExtendStartGameTimeoutMutation : Mutation<ExtendStartGameTimeoutMutation.Data, ExtendStartGameTimeoutMutation.Data, Operation.Variables>, OperationDefaults<ExtendStartGameTimeoutMutation.Data, ExtendStartGameTimeoutMutation.Data, Operation.Variables> {

  /**
   * Fixed identifier for this operation; it is the same for every instance, since the mutation has
   * no inputs.
   */
  override fun operationId(): String = "f1cc75e440549eb2a0f49029cce9553aa4afa4c21ead100b62570689f22c4db3"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ExtendStartGameTimeoutMapper()

  override fun wrapData(data: Data?): Data? {
    return data
  }
  override fun variables(): Operation.Variables {
    // The query text declares no variables, so the shared empty set is returned.
    return Operation.EMPTY_VARIABLES
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "extendStartGameTimeout"
    }

    // Minified once, when the companion object loads, and shared by every instance.
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation extendStartGameTimeout {\n"
        + "  extendStartGameTimeout {\n"
        + "    __typename\n"
        + "    duration\n"
        + "  }\n"
        + "}")

      private class ExtendStartGameTimeoutMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
          // The top-level field is declared non-optional, so a null object here throws at `!!`
          // rather than building Data with a missing value.
          return Data(responseReader.readObject(Data.RESPONSE_FIELDS[0], PurchaseCountMapper)!!)
        }
      }

    }

  data class Data(val extendStartGameTimeout: ExtendStartGameTimeout) : Operation.Data, DataDefaults {
    companion object {
      val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forObject("extendStartGameTimeout", "extendStartGameTimeout", null, false, emptyList())
      )
    } 
  }

  /**
   * Its RESPONSE_FIELDS marks __typename as required and duration as optional, matching the
   * nullable Int.
   */
  data class ExtendStartGameTimeout(val __typename: String,val duration: Int?)  {
    companion object {
      val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, emptyList()), 
      												ResponseField.forInt("duration", "duration", null, true, emptyList())
      )
    } 
  }
}
