/*
 * Defines a GraphQL mutation that sends a feedback body and reaction and reads back a giveFeedback
 * result. The constructor values leave by two routes: variables() exposes them as a map, and the
 * nested marshaller writes them as strings, with the reaction written through its rawValue.
 * Responses pass through FeedbackMutation_ResponseReader, which decodes the one giveFeedback
 * object with StateMapper into Data. The operation text, its minified form, a fixed id and the
 * name feedback are kept in the companion object.
 */
package unnamed

import java.io.IOException
import type.FeedbackReaction
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import type.CustomType

class FeedbackMutation(
    val body: String,
    val reaction: FeedbackReaction
) : Mutation<FeedbackMutation.Data, FeedbackMutation.Data, Operation.Variables>, OperationDefaults<FeedbackMutation.Data, FeedbackMutation.Data, Operation.Variables> {

  /**
   * A new reader with no fields of its own is built on each call.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return FeedbackMutation_ResponseReader()
  }

  override fun queryDocument() = QUERY_DOCUMENT

  override fun operationId() = OPERATION_ID

  /**
   * Delegates request body building to Apollo's composer, passing this operation and the caller's
   * flags unchanged.
   */
  override fun composeRequestBody(includeRawValue: Boolean,
      prettyPrint: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters) = OperationRequestBodyComposer.compose(this,
      includeRawValue, prettyPrint, scalarTypeAdapters)

  override fun variables() = variables

  /**
   * Data is both the response type and the wrapped type, so wrapping is only a cast and null stays
   * null.
   */
  override fun wrapData(m: Data?) = m as Data?

  @Transient
  val variables = object : Operation.Variables() {
    // Keys match the variable names in OPERATION_DEFINITION; here the reaction goes in as the enum
    // itself, not its rawValue.
    override fun valueMap(): Map<String, Any?> = mapOf(
        "body" to body,
        "reaction" to reaction
    )

    // The marshaller keeps the enclosing mutation and reads body and reaction from it when marshal
    // runs.
    override fun marshaller(): InputFieldMarshaller = FeedbackMutation_Variables_Marshaller(this@FeedbackMutation)
  }

  override fun name() = OPERATION_NAME

  override fun toString(): String = "FeedbackMutation(body=$body, reaction=$reaction)"

  /**
   * Equality covers body and reaction only, the same two values that hashCode combines.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FeedbackMutation) return false
    if (body != other.body) return false
    return reaction == other.reaction
  }

  /**
   * For example, if body hashes to 2 and reaction to 5, the result is 31*2+5 = 67.
   */
  override fun hashCode(): Int {
    var result = body.hashCode()
    result = 31 * result + reaction.hashCode()
    return result
  }

  class Data(
    val giveFeedback: GiveFeedback?
  ) : Operation.Data, DataDefaults {
    override fun toString(): String = "Data(giveFeedback=$giveFeedback)"

    /**
     * Kotlin's nullable hashCode extension gives 0 when giveFeedback is null.
     */
    override fun hashCode(): Int = giveFeedback.hashCode()

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (giveFeedback != other.giveFeedback) return false
      return true
    }

    companion object {
      /**
       * One optional object field whose arguments refer to the body and reaction variables by
       * name, with no conditions.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forObject("giveFeedback", "giveFeedback",
              mapOf("body" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "body"),
              "reaction" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "reaction")),
              true,
              emptyList())
      )
    }
  }

  class FeedbackMutation_ResponseReader : ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader): Data {
      // The cast accepts null, so a missing giveFeedback yields Data(null).
      val giveFeedback = reader.readObject(Data.RESPONSE_FIELDS[0], StateMapper) as GiveFeedback?
      return Data(giveFeedback)
    }
  }

  class FeedbackMutation_Variables_Marshaller constructor(
      val outer: FeedbackMutation

  ) : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
      writer.writeString("body", outer.body)
      // The enum is written by its rawValue string.
      writer.writeString("reaction", outer.reaction.rawValue)
    }
  }

  class GiveFeedback(
    val typename: String,
    val feedback: Feedback?,
    val error: String?
  ) {
    override fun toString(): String = "GiveFeedback(__typename=$typename, feedback=$feedback, error=$error)"

    override fun hashCode(): Int {
      var result = typename.hashCode()
      // A null feedback or error adds 0; for example, a typename hash of 1 with both null gives
      // 31*(31*1+0)+0 = 961.
      result = 31 * result + (feedback?.hashCode() ?: 0)
      result = 31 * result + (error?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GiveFeedback) return false
      if (typename != other.typename) return false
      if (feedback != other.feedback) return false
      if (error != other.error) return false
      return true
    }

    companion object {
      /**
       * Only __typename is required; the array order gives the indexes that readers use.
       */
      @JvmField
      val FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forObject("feedback", "feedback", null, true, null),
              ResponseField.forString("error", "error", null, true, null))
    }
  }

  class Feedback(
    val typename: String,
    val id: String
  ) {
    override fun toString(): String = "Feedback(__typename=$typename, id=$id)"

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + id.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Feedback) return false
      if (typename != other.typename) return false
      if (id != other.id) return false
      return true
    }

    companion object {
      /**
       * id is declared as a CustomType.ID custom scalar but held as a String.
       */
      @JvmField
      val FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
      )
    }
  }

  companion object {
    /**
     * Each ${'$'} template emits a literal dollar sign for a GraphQL variable reference.
     */
    const val OPERATION_DEFINITION = "mutation feedback(${'$'}body: String!, ${'$'}reaction: FeedbackReaction!) {\n" +
            "  giveFeedback(body: ${'$'}body, reaction: ${'$'}reaction) {\n" +
            "    __typename\n" +
            "    feedback {\n" +
            "      __typename\n" +
            "      id\n" +
            "    }\n" +
            "    error\n" +
            "  }\n" +
            "}"

    /**
     * Minified once when the companion object initialises; queryDocument() returns this value.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(OPERATION_DEFINITION)

    const val OPERATION_ID: String = "ddcee9b7a3444a2cbbd11793ac2b2512d62552fe2cd1771abb7b96b1a52a7611"

    /**
     * Reports feedback, the same name the definition gives the mutation.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "feedback"
    }
  }
}
