package unnamed

import app.fragments.UserBalanceFragment
import java.io.IOException
import java.util.LinkedHashMap

/**
 * Mutation that redeems one reward by its id; two instances are equal only when their ids match.
 */
class RedeemDailyBonusRewardMutation(
  val id: String
) : n7.l_2 {
  @Transient
  val variables: RedeemDailyBonusRewardVariables = RedeemDailyBonusRewardVariables()

  /**
   * Fixed hash identifying this operation's document; it must change whenever the document text
   * changes.
   */
  override fun d(): String = "5cc08102a1f27a33c43d146b7b550335840709a73502ad1ddbf184c07d763725"

  override fun b(): String = document

  override fun f(): n7.m_2.b_2 = variables

  /**
   * Unchecked cast: a data object from another operation fails here with a ClassCastException.
   */
  override fun c(data: n7.m_2.a_2?): Any? = data as Data?

  override fun a(): p7.i<Data> = RedeemDailyBonusRewardResponseMapper()

  override fun e(firstFlag: Boolean, secondFlag: Boolean, scalarTypeAdapters: n7.s_2): fx.h_2 =
      ah.z0_2.i(this, scalarTypeAdapters, firstFlag, secondFlag)

  override fun name(): n7.n_2 = operationName

  override fun toString() = "RedeemDailyBonusRewardMutation(id=$id)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing exact classes keeps a subclass instance from ever equalling this one.
    if (other == null || this::class != other::class) return false

    other as RedeemDailyBonusRewardMutation

    if (id != other.id) return false
    return true
  }

  override fun hashCode(): Int {
    return id.hashCode()
  }

  class RedeemDailyBonusRewardResponseMapper : p7.i<Data> {
    override fun a(reader: e8.a_2): Data {
      // The redeemReward field is nullable, so a null result comes back as Data with no reward
      // instead of failing.
      val redeemReward = reader.g(Data.responseFields[0], RedeemRewardReader) as RedeemReward?
      return Data(
        redeemReward = redeemReward
      )
    }
  }

  /**
   * Inner class, so it reads the enclosing mutation's id each time rather than holding a copy.
   */
  inner class RedeemDailyBonusRewardVariables : n7.m_2.b_2() {
    override fun b(): p7.d_2 = RedeemDailyBonusRewardVariablesWriter()

    /**
     * Insertion-ordered map, so variables come out in declaration order.
     */
    override fun c(): Map<String, Any> = LinkedHashMap<String, Any>().apply {
      put("id", id)
    }

    inner class RedeemDailyBonusRewardVariablesWriter : p7.d_2 {
      @Throws(IOException::class)
      override fun a(writer: p7.e_2) {
        writer.c("id", id)
      }
    }
  }

  object RedeemDailyBonusRewardOperationName : n7.n_2 {
    override fun name() = "redeemDailyBonusReward"
  }

  companion object {
    /**
     * The trailing fragment definition must stay in this document because the selection above
     * spreads UserBalanceFragment.
     */
    val document: String = b6.m_2.w("mutation redeemDailyBonusReward(${'$'}id: ID!) {\n" +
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

    val operationName: n7.n_2 = RedeemDailyBonusRewardOperationName
  }

  data class Data(
    val redeemReward: RedeemReward?
  ) : n7.m_2.a_2 {
    companion object {
      /**
       * The redeemReward field takes its id argument from the "id" variable, matching the
       * document's $id.
       */
      internal val responseFields: Array<n7.q_2> = arrayOf(
          n7.q_2(7, "redeemReward", "redeemReward", mapOf(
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
      internal val responseFields: Array<n7.q_2> = arrayOf(
          n7.q_2.b_2.h("__typename", "__typename", false),
          n7.q_2.b_2.g("currentUser", "currentUser", null, true),
          n7.q_2.b_2.g("error", "error", null, true)
      )
    }
  }

  data class CurrentUser(
    val __typename: String,
    val id: String,
    val balances: Balances
  ) {
    companion object {
      internal val responseFields: Array<n7.q_2> = arrayOf(
          n7.q_2.b_2.h("__typename", "__typename", false),
          n7.q_2.b_2.b(),
          n7.q_2.b_2.g("balances", "balances", null, false)
      )
    }
  }

  data class Balances(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      internal val responseFields: Array<n7.q_2> = arrayOf(
          n7.q_2.b_2.h("__typename", "__typename", false),
          n7.q_2.b_2.h("__typename", "__typename", false)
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
        internal val responseFields: Array<n7.q_2> = arrayOf(
            n7.q_2(10, "__typename", "__typename", emptyMap(), false, emptyList())
        )
      }
    }
  }

  data class Error(
    val __typename: String,
    val message: String
  ) {
    companion object {
      internal val responseFields: Array<n7.q_2> = arrayOf(
          n7.q_2.b_2.h("__typename", "__typename", false),
          n7.q_2.b_2.h("message", "message", false)
      )
    }
  }
}
