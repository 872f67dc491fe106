package unnamed

import java.io.IOException
import types.FeedbackReaction

class FeedbackMutation(
    val body: String,
    val reaction: FeedbackReaction
) : n7.l_2<FeedbackMutation.Data, FeedbackMutation.Data, n7.m_2.b_2> {

  /**
   * Parses the raw response into Data through the reader below, which fills only the giveFeedback
   * field.
   */
  override fun a(): p7.i<Data> {
    return FeedbackMutation_ResponseReader()
  }

  override fun b() = QUERY_DOCUMENT

  override fun d() = OPERATION_ID

  /**
   * Serialises this operation together with its variables; the two flags are passed through
   * unchanged.
   */
  override fun e(includeRawValue: Boolean,
      prettyPrint: Boolean,
      scalarTypeAdapters: n7.s_2) = ah.z0_2.i(this,
      scalarTypeAdapters, includeRawValue, prettyPrint)

  override fun f() = variables

  /**
   * Unchecked cast: a value that is not a Data throws ClassCastException here rather than
   * returning null.
   */
  override fun c(m: n7.m_2.a_2) = m as Data

  @Transient
  val variables = object : n7.m_2.b_2() {
    // Keys must match the $body and $reaction names in OPERATION_DEFINITION, or the server sees
    // unbound variables.
    override fun c(): Map<String, Any?> = mapOf(
        "body" to body,
        "reaction" to reaction
    )

    // Marshals from the outer instance, so it always writes the current body and reaction.
    override fun b(): p7.d_2 = FeedbackMutation_Variables_Marshaller(this@FeedbackMutation)
  }

  override fun name() = OPERATION_NAME

  override fun toString(): String = "FeedbackMutation(body=$body, reaction=$reaction)"

  /**
   * Equality covers only body and reaction, so two mutations with the same inputs compare equal
   * and hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FeedbackMutation) return false
    if (body != other.body) return false
    return reaction == other.reaction
  }

  override fun hashCode(): Int {
    var result = body.hashCode()
    result = 31 * result + reaction.hashCode()
    return result
  }

  class Data(
    val giveFeedback: GiveFeedback?
  ) : n7.m_2.a_2 {
    override fun toString(): String = "Data(giveFeedback=$giveFeedback)"

    /**
     * A null giveFeedback hashes to 0.
     */
    override fun hashCode(): Int = giveFeedback.hashCode()

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (giveFeedback != other.giveFeedback) return false
      return true
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<n7.q_2> = arrayOf(
              n7.q_2(7, "giveFeedback", "giveFeedback",
              mapOf("body" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "body"),
              "reaction" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "reaction")),
              true,
              emptyList())
      )
    }
  }

  class FeedbackMutation_ResponseReader : p7.i<Data> {
    override fun a(reader: e8.a_2): Data {
      // Null when the server returns no giveFeedback object.
      val giveFeedback = reader.g(Data.RESPONSE_FIELDS[0], GiveFeedbackReader) as GiveFeedback?
      return Data(giveFeedback)
    }
  }

  class FeedbackMutation_Variables_Marshaller constructor(
      val outer: FeedbackMutation

  ) : p7.d_2 {
    @Throws(IOException::class)
    override fun a(writer: p7.e_2) {
      writer.a("body", outer.body)
      // The enum is sent as its rawValue string, not its Kotlin name.
      writer.a("reaction", outer.reaction.rawValue)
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
      // Null feedback or error adds 0, so absent members still give a stable hash.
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
      @JvmField
      val FIELDS: Array<n7.q_2> = arrayOf(
              n7.q_2.b_2.h("__typename", "__typename", false),
              n7.q_2.b_2.g("feedback", "feedback", null, true),
              n7.q_2.b_2.h("error", "error", true))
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
      @JvmField
      val FIELDS: Array<n7.q_2> = arrayOf(
              n7.q_2.b_2.h("__typename", "__typename", false), n7.q_2.b_2.b()
      )
    }
  }

  companion object {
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
     * Derived from OPERATION_DEFINITION; edit the definition, not this value.
     */
    val QUERY_DOCUMENT: String = b6.m_2.w(OPERATION_DEFINITION)

    /**
     * Identifies the operation document; any change to OPERATION_DEFINITION needs a matching new
     * id.
     */
    const val OPERATION_ID: String = "ddcee9b7a3444a2cbbd11793ac2b2512d62552fe2cd1771abb7b96b1a52a7611"

    /**
     * Must equal the operation name in the definition, "feedback".
     */
    val OPERATION_NAME: n7.n_2 = object : n7.n_2 {
      override fun name() = "feedback"
    }
  }
}
