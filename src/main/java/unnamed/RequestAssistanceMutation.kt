/*
 * Defines the argument-free RequestAssistance GraphQL mutation for the Apollo runtime: its
 * minified query text, operation id, name, and the nested classes its response decodes into. The
 * request body is built by composeRequestBody. The response goes to the mapper from
 * responseFieldMapper, which fills Data. Data's requestAssistance holds duration, success and an
 * optional Error carrying the shared ErrorFragment. Each nested class keeps a RESPONSE_FIELDS
 * array, and readers index into it by position.
 */
package unnamed

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import app.fragments.ErrorFragment
import okio.ByteString

class RequestAssistanceMutation : Mutation<RequestAssistanceMutation.Data, RequestAssistanceMutation.Data, Operation.Variables>, OperationDefaults<RequestAssistanceMutation.Data, RequestAssistanceMutation.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The mutation declares no arguments, so the library's shared empty variables object is
   * returned.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  /**
   * A new mapper is built on each call; it reads only the top-level requestAssistance field.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return RequestAssistanceDataMapper()
  }

  /**
   * Delegates to the library composer and passes both raw-data flags and the scalar adapters
   * through unchanged.
   */
  override fun composeRequestBody(includeRawData: Boolean, withRawData: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, includeRawData, withRawData, scalarTypeAdapters)
  }

  /**
   * Data needs no wrapping, so the parsed value, including null, is returned as it is.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data (
    val requestAssistance: RequestAssistance?
  ) : Operation.Data, DataDefaults {

    internal companion object {
      /**
       * A single object field whose fourth argument, true, marks it optional, matching the
       * nullable requestAssistance property.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "requestAssistance",
          "requestAssistance",
          null,
          true,
          null)
      )
    }
  }

  data class RequestAssistance (
    val __typename: String,
    val duration: Int?,
    val error: Error?,
    val success: Boolean?
  )
  {

    internal companion object {
      /**
       * Entries follow the constructor order; only __typename is required, while duration, error
       * and success may be absent.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("duration", "duration", null, true, null),
        ResponseField.forObject("error", "error", null, true, null),
        ResponseField.forBoolean("success", "success", null, true, null))
    }
  }

  data class Error (
    val __typename: String,
    val fragments: Fragments
  ) {

    internal companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null))
    }

    /**
     * Holds the ErrorFragment spread inside error; the property is non-null, so every Error built
     * here carries one.
     */
    data class Fragments (
      val errorFragment: ErrorFragment
    ) {
      internal companion object {
        /**
         * The fragment spread is registered under the __typename key with no type conditions.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null)
        )
      }
    }
  }

  internal companion object {
    /**
     * The document declares the ErrorFragment it spreads, so the text is complete on its own; it
     * is minified once, when the companion initializes.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        mutation RequestAssistance {
          requestAssistance {
            __typename
            duration
            error {
              __typename
              ...ErrorFragment
            }
            success
          }
        }
        fragment ErrorFragment on Error {
          __typename
          code
          message
          details {
            __typename
            field
            message
          }
        }
        """.trimIndent()
    )

    /**
     * Returned by operationId(); as a companion constant, every instance reports the same id.
     */
    val OPERATION_ID: String = "90eac9e8a6b7721e343e01951b3ca0b92d219f10b0cfbbca3764c571cf7e8e8d"

    /**
     * The name matches the one declared in the mutation text, RequestAssistance.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RequestAssistance"
    }
  }
}
