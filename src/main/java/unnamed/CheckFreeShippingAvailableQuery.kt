package unnamed

import java.io.IOException
import java.util.LinkedHashMap
import types.CustomType
import types.FreeShippingAvailability

/**
 * Query with a list of won prize ids; equality and hash follow that list alone.
 */
class CheckFreeShippingAvailableQuery(
  val wonPrizeIds: List<String>
) : n7.o_2 {
  @Transient
  val variables: CheckFreeShippingVariables = CheckFreeShippingVariables()

  override fun d(): String = "453b854be68494771d019de7b80568a827fb3fa74ad922269b6abe352aadade8"

  override fun b(): String = document

  override fun f(): n7.m_2.b_2 = variables

  override fun c(data: n7.m_2.a_2?): Any? = data as Data?

  override fun a(): p7.i<Data> = CheckFreeShippingDataMapper()

  override fun e(firstFlag: Boolean, secondFlag: Boolean, scalarTypeAdapters: n7.s_2): fx.h_2 =
      ah.z0_2.i(this, scalarTypeAdapters, firstFlag, secondFlag)

  override fun name(): n7.n_2 = operationName

  override fun toString() = "CheckFreeShippingAvailableQuery(wonPrizeIds=$wonPrizeIds)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as CheckFreeShippingAvailableQuery

    // List equality compares elements in order, so the same ids in another order are not equal.
    if (wonPrizeIds != other.wonPrizeIds) return false
    return true
  }

  override fun hashCode(): Int {
    return wonPrizeIds.hashCode()
  }

  inner class CheckFreeShippingVariables : n7.m_2.b_2() {
    override fun b(): p7.d_2 = CheckFreeShippingVariablesWriter()

    /**
     * The list is put in as it is, and callers then see later changes to it.
     */
    override fun c(): Map<String, Any> = LinkedHashMap<String, Any>().apply {
      put("wonPrizeIds", wonPrizeIds)
    }

    inner class CheckFreeShippingVariablesWriter : p7.d_2 {
      @Throws(IOException::class)
      override fun a(writer: p7.e_2) {
        // Each id is written as an ID scalar; an empty list writes an empty array, which the
        // non-null [ID!]! type accepts.
        writer.b("wonPrizeIds") { listItemWriter: p7.e_2.a_2 ->
          for (wonPrizeId in wonPrizeIds) {
            listItemWriter.a(CustomType.ID, wonPrizeId)
          }
        }
      }
    }
  }

  class CheckFreeShippingDataMapper : p7.i<Data> {
    override fun a(reader: e8.a_2): Data {
      val currentUser = reader.g(Data.responseFields[0], FreeShippingCurrentUserReader) as CurrentUser?
      return Data(
        currentUser = currentUser
      )
    }
  }

  object CheckFreeShippingOperationName : n7.n_2 {
    override fun name() = "checkFreeShippingAvailable"
  }

  companion object {
    /**
     * The variable type is [ID!]!: the list and every element are required, matching the non-null
     * List<String>.
     */
    val document: String = b6.m_2.w("query checkFreeShippingAvailable(${'$'}wonPrizeIds:[ID!]!) {\n" +
        "  currentUser {\n" +
        "    __typename\n" +
        "    freeShippingAvailability(wonPrizeIds: ${'$'}wonPrizeIds)\n" +
        "  }\n" +
        "}")

    val operationName: n7.n_2 = CheckFreeShippingOperationName
  }

  data class Data(
    val currentUser: CurrentUser?
  ) : n7.m_2.a_2 {
    companion object {
      internal val responseFields: Array<n7.q_2> = arrayOf(
          n7.q_2(7, "currentUser", "currentUser", emptyMap(), true, emptyList())
      )
    }
  }

  data class CurrentUser(
    val __typename: String,
    val freeShippingAvailability: FreeShippingAvailability
  ) {
    companion object {
      internal val responseFields: Array<n7.q_2> = arrayOf(
          n7.q_2.b_2.h("__typename", "__typename", false),
          n7.q_2.b_2.d("freeShippingAvailability", "freeShippingAvailability",
              mapOf(
              "wonPrizeIds" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "wonPrizeIds"
                  )
                ), false)
      )
    }
  }
}
