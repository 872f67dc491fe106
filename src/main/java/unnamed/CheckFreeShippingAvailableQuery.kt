/*
 * Builds a GraphQL query asking whether free shipping is available for a list of won prize ids,
 * and maps the reply into Data. The constructor list feeds both the variables holder and
 * equals/hashCode; the holder exposes the list as a value map and writes it as a list of ID
 * scalars. composeRequestBody passes this object to OperationRequestBodyComposer, and
 * CheckFreeShippingDataMapper reads the reply's currentUser into Data, whose CurrentUser holds a
 * required freeShippingAvailability enum.
 */
package unnamed

import java.io.IOException
import java.util.LinkedHashMap
import type.CustomType
import type.FreeShippingAvailability
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

class CheckFreeShippingAvailableQuery(
  val wonPrizeIds: List<String>
) : Query<CheckFreeShippingAvailableQuery.Data, CheckFreeShippingAvailableQuery.Data, Operation.Variables>, OperationDefaults<CheckFreeShippingAvailableQuery.Data, CheckFreeShippingAvailableQuery.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization of the query skips the variables holder, which keeps no
   * list of its own and reads wonPrizeIds from this query on each call.
   */
  @Transient
  val variables: CheckFreeShippingVariables = CheckFreeShippingVariables()

  override fun operationId(): String = "453b854be68494771d019de7b80568a827fb3fa74ad922269b6abe352aadade8"

  override fun queryDocument(): String = document

  override fun variables(): Operation.Variables = variables

  override fun wrapData(data: Data?): Data? = data as Data?

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = CheckFreeShippingDataMapper()

  override fun composeRequestBody(firstFlag: Boolean, secondFlag: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, scalarTypeAdapters)

  override fun name(): OperationName = operationName

  override fun toString() = "CheckFreeShippingAvailableQuery(wonPrizeIds=$wonPrizeIds)"

  /**
   * Equality depends only on wonPrizeIds and is order-sensitive: two queries built from
   * listOf("a", "b") are equal, while listOf("b", "a") gives a different query.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as CheckFreeShippingAvailableQuery

    if (wonPrizeIds != other.wonPrizeIds) return false
    return true
  }

  override fun hashCode(): Int {
    return wonPrizeIds.hashCode()
  }

  inner class CheckFreeShippingVariables : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = CheckFreeShippingVariablesWriter()

    /**
     * The single key matches the $wonPrizeIds name declared in document; LinkedHashMap keeps
     * insertion order.
     */
    override fun valueMap(): Map<String, Any> = LinkedHashMap<String, Any>().apply {
      put("wonPrizeIds", wonPrizeIds)
    }

    inner class CheckFreeShippingVariablesWriter : InputFieldMarshaller {
      @Throws(IOException::class)
      override fun marshal(writer: InputFieldWriter) {
        // Each id is written as an ID scalar inside one list; with an empty wonPrizeIds the list
        // is still written, just with no items.
        writer.writeList("wonPrizeIds") { listItemWriter: InputFieldWriter.ListItemWriter ->
          for (wonPrizeId in wonPrizeIds) {
            listItemWriter.writeCustom(CustomType.ID, wonPrizeId)
          }
        }
      }
    }
  }

  class CheckFreeShippingDataMapper : ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader): Data {
      // Field 0 is the only entry of Data.responseFields and is declared optional, so a null
      // currentUser in the reply yields Data with a null currentUser.
      val currentUser = reader.readObject(Data.responseFields[0], EnumReader) as CurrentUser?
      return Data(
        currentUser = currentUser
      )
    }
  }

  object CheckFreeShippingOperationName : OperationName {
    override fun name() = "checkFreeShippingAvailable"
  }

  companion object {
    /**
     * ${'$'} puts a literal dollar sign into the text, since a bare $ would start a Kotlin string
     * template; the result declares $wonPrizeIds as [ID!]!, a required list of non-null IDs.
     */
    val document: String = QueryDocumentMinifier.minify("query checkFreeShippingAvailable(${'$'}wonPrizeIds:[ID!]!) {\n" +
        "  currentUser {\n" +
        "    __typename\n" +
        "    freeShippingAvailability(wonPrizeIds: ${'$'}wonPrizeIds)\n" +
        "  }\n" +
        "}")

    val operationName: OperationName = CheckFreeShippingOperationName
  }

  data class Data(
    val currentUser: CurrentUser?
  ) : Operation.Data, DataDefaults {
    companion object {
      internal val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forObject("currentUser", "currentUser", emptyMap(), true, emptyList())
      )
    }
  }

  data class CurrentUser(
    val __typename: String,
    val freeShippingAvailability: FreeShippingAvailability
  ) {
    companion object {
      /**
       * The enum field's argument map binds wonPrizeIds to the operation variable of the same
       * name, so the value sent comes from the variables map, not from a literal.
       */
      internal val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("freeShippingAvailability", "freeShippingAvailability",
              mapOf(
              "wonPrizeIds" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "wonPrizeIds"
                  )
                ), false, null)
      )
    }
  }
}
