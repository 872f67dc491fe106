package unnamed

import app.fragments.ShipmentDetailFragment
import java.util.LinkedHashMap

/**
 * Calculates the shipping cost for a given list of won prizes
 */
data class CalculateShippingCostQuery(
  val items: List<String>
) : n7.o_2<CalculateShippingCostQuery.Data, CalculateShippingCostQuery.Data, n7.m_2.b_2> {
  override fun d(): String =
      "4d4ecd6c0edc616d953ea1e7b3da149787d041ba50508392eaa1de5ef38dd219"

  override fun b(): String = QUERY_DOCUMENT

  override fun c(data: Data?): Data? = data

  override fun e(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: n7.s_2
  ): fx.h_2 = ah.z0_2.i(this, scalarTypeAdapters, autoPersistQueries, withQueryDocument)

  /**
   * Transient keeps this object out of Java serialization, so only items takes part in serializing
   * the query. As a data class, equality also depends on items alone.
   */
  @Transient
  @JvmField
  val variables: n7.m_2.b_2 = object : n7.m_2.b_2 {
    override fun b(): p7.d_2 = object : p7.d_2 {
      override fun a(writer: p7.e_2) {
        writer.b("items", ItemsListWriter(this@CalculateShippingCostQuery))
      }
    }

    // The "items" key must match the items variable in QUERY_DOCUMENT and the variableName in
    // Data.FIELDS. LinkedHashMap keeps the keys in insertion order.
    override fun c(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      this["items"] = items
    }
  }

  override fun f(): n7.m_2.b_2 = variables

  override fun a(): p7.i<Data> = CalculateShippingCostResponseMapper()

  override fun name(): n7.n_2 = OPERATION_NAME

  data class Data(
    val shippingCalculation: ShippingCalculation
  ) : n7.m_2.a_2 {
    companion object {
      @JvmField
      val FIELDS: Array<n7.q_2> = arrayOf(
      n7.q_2(7, "shippingCalculation", "shippingCalculation", mapOf(
          "wonPrizeIds" to mapOf(
              "kind" to "Variable",
              "variableName" to "items")), false, emptyList())
      )
    }
  }

  data class ShippingCalculation(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      @JvmField
      val FIELDS: Array<n7.q_2> = arrayOf(
      n7.q_2.b_2.h("__typename", "__typename", false),
      n7.q_2.b_2.h("__typename", "__typename", false)
      )
    }

    data class Fragments(
      val shipmentDetailFragment: ShipmentDetailFragment
    ) {
      companion object {
        @JvmField
        val FIELDS: Array<n7.q_2> = arrayOf(
        n7.q_2(10, "__typename", "__typename", emptyMap(), false, emptyList())
        )
      }
    }
  }

  class CalculateShippingCostResponseMapper : p7.i<Data> {
    override fun a(reader: e8.a_2): Data {
      // shippingCalculation is declared non-null, so a null result throws a NullPointerException
      // here instead of producing Data.
      val shippingCalculation = reader.g(Data.FIELDS[0], ShippingCalculationReader)!!
      return Data(
          shippingCalculation = shippingCalculation
      )
    }
  }

  /**
   * Writes each id in list order. An empty list writes an empty array, which the [String!]! type
   * still accepts.
   */
  class ItemsListWriter(
    private val query: CalculateShippingCostQuery
  ) : (p7.e_2.a_2) -> Unit {
    override fun invoke(listItemWriter: p7.e_2.a_2) {
      // Reads query.items when the writer runs, so it writes the query's list as it is at that
      // point.
      for (item in query.items) {
        listItemWriter.b(item)
      }
    }
  }

  companion object {
    @JvmField
    val QUERY_DOCUMENT: String = b6.m_2.w(
        """
        |query calculateShippingCost(${'$'}items: [String!]!) {
        |  shippingCalculation(wonPrizeIds: ${'$'}items) {
        |    __typename
        |    ...ShipmentDetailFragment
        |  }
        |}
        |fragment ShipmentDetailFragment on ShippingCalculationResult {
        |  __typename
        |  shippingMethods {
        |    __typename
        |    ...ShippingMethodFragment
        |  }
        |}
        |fragment ShippingMethodFragment on ShippingMethod {
        |  __typename
        |  shippingMethodId
        |  boxes {
        |    __typename
        |    ...BoxFragment
        |  }
        |}
        |fragment BoxFragment on Box {
        |  __typename
        |  wonPrizes {
        |    __typename
        |    ...WonPrizeFragment
        |  }
        |  totalGrams
        |  trackingNumber
        |  trackingUrl
        |}
        |fragment WonPrizeFragment on WonPrize {
        |  __typename
        |  id
        |  prize {
        |    __typename
        |    ...PrizeFragment
        |  }
        |  createdAt
        |  expiresAt
        |  readyForCheckout
        |  freeShippingEnabled
        |}
        |fragment PrizeFragment on Prize {
        |  __typename
        |  id
        |  title
        |  imageUrl
        |  description
        |  dimensions
        |  weightInGrams
        |  createdAt
        |  wonImageSharingUrl
        |  label
        |  brand {
        |    __typename
        |    ...BrandFragment
        |  }
        |  categories {
        |    __typename
        |    ...CategoryFragment
        |  }
        |  trendiness
        |}
        |fragment BrandFragment on Brand {
        |  __typename
        |  name
        |}
        |fragment CategoryFragment on PrizeCategory {
        |  __typename
        |  id
        |  title
        |}
        """.trimMargin()
    )

    @JvmField
    val OPERATION_NAME: n7.n_2 = object : n7.n_2 {
      override fun name(): String = "calculateShippingCost"
    }
  }
}
