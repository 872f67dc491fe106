/*
 * Defines a GraphQL mutation that sends a newsletter consent flag to updateNewsletterConsent and
 * decodes the object returned. Its one variable is an Input wrapper, so both valueMap and
 * UpdateNewsletterConsentVariablesMarshaller first check defined. An absent input is left out of
 * the request altogether, while a defined one is sent with its value, which may be null.
 * UpdateNewsletterConsentMapper then decodes a reply in which both the object and its flag may be
 * null.
 */
package unnamed

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import kotlin.jvm.Transient
import okio.ByteString
import com.apollographql.apollo.api.internal.QueryDocumentMinifier

class UpdateNewsletterConsentMutation(
  val newsletterConsent: Input<Boolean?>
) : Mutation<UpdateNewsletterConsentMutation.Data, UpdateNewsletterConsentMutation.Data, Operation.Variables>, OperationDefaults<UpdateNewsletterConsentMutation.Data, UpdateNewsletterConsentMutation.Data, Operation.Variables> {
  /**
   * Skipped by JVM serialization. valueMap rebuilds the map on each call from the current Input.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = run {
      val builder = mutableMapOf<String, Any?>()
      // Only a defined Input adds the key, so Input.absent() yields an empty map rather than an
      // entry holding null.
      if (newsletterConsent.defined) {
        builder["newsletterConsent"] = newsletterConsent.value
      }
      builder
    }

    override fun marshaller(): InputFieldMarshaller = UpdateNewsletterConsentMutation.UpdateNewsletterConsentVariablesMarshaller(this@UpdateNewsletterConsentMutation)
  }

  /**
   * Builds the mutation with an absent input. The request then carries no newsletterConsent
   * variable, and the nullable GraphQL variable is left unset.
   */
  constructor() : this(Input.absent<kotlin.Boolean?>())

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun operationId(): String = "1c76cdf70b192bdaf9583a4739df9b5acc7a95a8cf6d5dd64f291ae7ffcd2c45"

  override fun variables(): Operation.Variables = variables

  /**
   * Returns decoded data unchanged, because Data is also the wrapped type.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = UpdateNewsletterConsentMutation.UpdateNewsletterConsentMapper()

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun toString(): String = StringBuilder().apply {
    append("UpdateNewsletterConsentMutation(")
    append("newsletterConsent=").append(newsletterConsent)
    append(")")
  }.toString()

  /**
   * Equality and hashCode defer entirely to the Input wrapper's own equals and hashCode.
   */
  override fun equals(other: Any?): Boolean = when {
    this === other -> true
    other !is UpdateNewsletterConsentMutation -> false
    newsletterConsent != other.newsletterConsent -> false
    else -> true
  }

  override fun hashCode(): Int = newsletterConsent.hashCode()

  /**
   * Root of the reply. updateNewsletterConsent may be null, and hashCode then gives 0.
   */
  class Data internal constructor(
    val updateNewsletterConsent: UpdateNewsletterConsentMutation.UpdateNewsletterConsent?
  ) : Operation.Data, DataDefaults {
    override fun toString(): String = StringBuilder().apply {
      append("Data(")
      append("updateNewsletterConsent=").append(updateNewsletterConsent)
      append(")")
    }.toString()

    override fun equals(other: Any?): Boolean = when {
      this === other -> true
      other !is Data -> false
      updateNewsletterConsent != other.updateNewsletterConsent -> false
      else -> true
    }

    override fun hashCode(): Int = updateNewsletterConsent?.hashCode() ?: 0

    companion object {
      /**
       * The field's newsletterConsent argument is bound to the variable of the same name, so an
       * unset variable leaves the argument unset too.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("updateNewsletterConsent", "updateNewsletterConsent",
          mapOf("newsletterConsent" to mapOf("kind" to "Variable",
            "variableName" to "newsletterConsent")),
          true, null)
      )
    }
  }

  /**
   * The returned object. __typename is required and newsletterConsent is nullable, so a null flag
   * decodes to null, not false.
   */
  class UpdateNewsletterConsent internal constructor(
    val __typename: String,
    val newsletterConsent: Boolean?
  ) {
    override fun toString(): String = StringBuilder().apply {
      append("UpdateNewsletterConsent(")
      append("__typename=").append(__typename)
      append(", newsletterConsent=").append(newsletterConsent)
      append(")")
    }.toString()

    override fun equals(other: Any?): Boolean = when {
      this === other -> true
      other !is UpdateNewsletterConsent -> false
      __typename != other.__typename -> false
      newsletterConsent != other.newsletterConsent -> false
      else -> true
    }

    /**
     * Example: typename hash 2 with a null flag gives 2 * 31 + 0 = 62.
     */
    override fun hashCode(): Int = ((__typename.hashCode()) * 31) + (newsletterConsent?.hashCode() ?: 0)

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("newsletterConsent", "newsletterConsent", null, true, null)
      )
    }
  }

  class UpdateNewsletterConsentMapper : ResponseFieldMapper<UpdateNewsletterConsentMutation.Data> {
    /**
     * The outer readObject has no !!, so a null updateNewsletterConsent becomes Data(null). A null
     * __typename inside throws NullPointerException.
     */
    override fun map(responseReader: ResponseReader): UpdateNewsletterConsentMutation.Data =
      UpdateNewsletterConsentMutation.Data(responseReader.readObject<UpdateNewsletterConsentMutation.UpdateNewsletterConsent>(UpdateNewsletterConsentMutation.Data.FIELDS[0]) { reader ->
        UpdateNewsletterConsentMutation.UpdateNewsletterConsent(
          reader.readString(UpdateNewsletterConsentMutation.UpdateNewsletterConsent.FIELDS[0])!!,
          reader.readBoolean(UpdateNewsletterConsentMutation.UpdateNewsletterConsent.FIELDS[1])
        )
      })
  }

  class UpdateNewsletterConsentVariablesMarshaller internal constructor(
    private val UpdateNewsletterConsentMutation: UpdateNewsletterConsentMutation
  ) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // Same defined check as valueMap, so the written request and valueMap always agree on
      // whether the key is present.
      if (UpdateNewsletterConsentMutation.newsletterConsent.defined) {
        // A defined Input holding null is still passed on to writeBoolean, as null.
        writer.writeBoolean("newsletterConsent", UpdateNewsletterConsentMutation.newsletterConsent.value)
      }
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UpdateNewsletterConsent"
    }

    /**
     * Minified once at companion initialisation. newsletterConsent is declared as a nullable
     * Boolean, which lets the no-argument constructor leave it out.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation UpdateNewsletterConsent(${'$'}newsletterConsent: Boolean) {\n" +
        "  updateNewsletterConsent(newsletterConsent: ${'$'}newsletterConsent) {\n" +
        "    __typename\n" +
        "    newsletterConsent\n" +
        "  }\n" +
        "}")
  }
}
