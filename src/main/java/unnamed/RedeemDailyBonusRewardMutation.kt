/*
 * Builds a GraphQL mutation that redeems a daily bonus reward by id and maps the reply into Data.
 * The id feeds both the variables holder and equals/hashCode; the holder exposes it under the key
 * id and writes it as an ID scalar. composeRequestBody hands this object to
 * OperationRequestBodyComposer. RedeemDailyBonusRewardResponseMapper reads redeemReward, which
 * nests an optional CurrentUser, whose balances come through UserBalanceFragment, and an optional
 * Error with its message.
 */
package unnamed

import app.fragments.UserBalanceFragment
import java.io.IOException
import java.util.LinkedHashMap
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
import okio.ByteString
import type.CustomType

class RedeemDailyBonusRewardMutation(
  val id: String
) : Mutation<RedeemDailyBonusRewardMutation.Data, RedeemDailyBonusRewardMutation.Data, Operation.Variables>, OperationDefaults<RedeemDailyBonusRewardMutation.Data, RedeemDailyBonusRewardMutation.Data, Operation.Variables> {
  /**
   * Transient, so Java serialization of the mutation skips the variables holder; the holder reads
   * id from this mutation whenever it is asked.
   */
  @Transient
  val variables: RedeemDailyBonusRewardVariables = RedeemDailyBonusRewardVariables()

  override fun operationId(): String = "5cc08102a1f27a33c43d146b7b550335840709a73502ad1ddbf184c07d763725"

  override fun queryDocument(): String = document

  override fun variables(): Operation.Variables = variables

  override fun wrapData(data: Data?): Data? = data as Data?

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = RedeemDailyBonusRewardResponseMapper()

  override fun composeRequestBody(firstFlag: Boolean, secondFlag: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, scalarTypeAdapters)

  override fun name(): OperationName = operationName

  override fun toString() = "RedeemDailyBonusRewardMutation(id=$id)"

  /**
   * Equality and the hash depend only on id, so two mutations built with the same id are equal and
   * hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as RedeemDailyBonusRewardMutation

    if (id != other.id) return false
    return true
  }

  override fun hashCode(): Int {
    return id.hashCode()
  }

  class RedeemDailyBonusRewardResponseMapper : ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader): Data {
      // The lambda hands the nested reader to FieldsMapper; field 0 is declared optional, so a
      // null redeemReward in the reply leaves Data.redeemReward null.
      val redeemReward = reader.readObject(Data.responseFields[0]) { FieldsMapper(it) }
      return Data(
        redeemReward = redeemReward
      )
    }
  }

  inner class RedeemDailyBonusRewardVariables : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = RedeemDailyBonusRewardVariablesWriter()

    /**
     * The key id matches the $id variable declared in document.
     */
    override fun valueMap(): Map<String, Any> = LinkedHashMap<String, Any>().apply {
      put("id", id)
    }

    inner class RedeemDailyBonusRewardVariablesWriter : InputFieldMarshaller {
      @Throws(IOException::class)
      override fun marshal(writer: InputFieldWriter) {
        // Written as an ID custom scalar rather than a plain string, so the scalar adapters for ID
        // decide how it is encoded.
        writer.writeCustom("id", CustomType.ID, id)
      }
    }
  }

  object RedeemDailyBonusRewardOperationName : OperationName {
    override fun name() = "redeemDailyBonusReward"
  }

  companion object {
    /**
     * The fragment definition is appended after the mutation because the selection spreads
     * ...UserBalanceFragment, and a GraphQL request must carry the definition of every fragment it
     * uses. The fragment selects gems and tickets on UserBalances.
     */
    val document: String = QueryDocumentMinifier.minify("mutation redeemDailyBonusReward(${'$'}id: ID!) {\n" +
        "  redeemReward(id: ${'$'}id) {\n" +
        "    __typename\n" +
        "    currentUser {\n" +
        "      __typename\n" +
        "      id\n" +
        "      balances {\n" +
        "        __typename\n" +
        "        ...UserBalanceFragment\n" +
        "      }\n" +
        "    }\n" +
        "    error {\n" +
        "      __typename\n" +
        "      message\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment UserBalanceFragment on UserBalances {\n" +
        "  __typename\n" +
        "  gems\n" +
        "  tickets\n" +
        "}")

    val operationName: OperationName = RedeemDailyBonusRewardOperationName
  }

  data class Data(
    val redeemReward: RedeemReward?
  ) : Operation.Data, DataDefaults {
    companion object {
      /**
       * redeemReward is optional and takes one argument, id, bound to the $id variable.
       */
      internal val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forObject("redeemReward", "redeemReward", mapOf(
              "id" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "id"
              )
          ), true, emptyList())
      )
    }
  }

  data class RedeemReward(
    val __typename: String,
    val currentUser: CurrentUser?,
    val error: Error?
  ) {
    companion object {
      /**
       * currentUser and error are both optional, so a reply may carry either, both or neither; a
       * caller has to check each for null.
       */
      internal val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("currentUser", "currentUser", null, true, null),
          ResponseField.forObject("error", "error", null, true, null)
      )
    }
  }

  data class CurrentUser(
    val __typename: String,
    val id: String,
    val balances: Balances
  ) {
    companion object {
      /**
       * id is read through the ID custom type, and balances is declared required.
       */
      internal val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forObject("balances", "balances", null, false, null)
      )
    }
  }

  data class Balances(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      internal val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /**
     * This class represents the __typename fragment types each with the field mappings to the
     * declared root field
     */
    data class Fragments(
      val userBalanceFragment: UserBalanceFragment
    ) {
      companion object {
        /**
         * The fragment entry is keyed on __typename and has an empty list of type conditions.
         */
        internal val responseFields: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }
    }
  }

  data class Error(
    val __typename: String,
    val message: String
  ) {
    companion object {
      /**
       * Both fields are required; message is the error text selected in document.
       */
      internal val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("message", "message", null, false, null)
      )
    }
  }
}
