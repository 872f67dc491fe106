/*
 * Defines a GraphQL query that asks the server to work out shipping for a list of won-prize ids,
 * and maps the reply into typed objects. The constructor's items list feeds the variables object,
 * whose marshaller writes it under the name items through ItemsListWriter; the document binds that
 * name to the wonPrizeIds argument. On the way back, Apollo calls responseFieldMapper, and
 * CalculateShippingCostResponseMapper reads the shippingCalculation object that Data.FIELDS
 * describes. The document, name and id live in the companion object and are shared by every
 * instance.
 */
package unnamed

import app.fragments.ShipmentDetailFragment
import java.util.LinkedHashMap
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

/**
 * Calculates the shipping cost for a given list of won prizes
 */
data class CalculateShippingCostQuery(
  val items: List<String>
) : Query<CalculateShippingCostQuery.Data, CalculateShippingCostQuery.Data, Operation.Variables>, OperationDefaults<CalculateShippingCostQuery.Data, CalculateShippingCostQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier that Apollo can send for this operation when persisted queries are used; it
   * is paired with the text in QUERY_DOCUMENT.
   */
  override fun operationId(): String =
      "4d4ecd6c0edc616d953ea1e7b3da149787d041ba50508392eaa1de5ef38dd219"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  /**
   * Delegates to Apollo; when withQueryDocument is false, the body carries no query text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Built once per instance and skipped by Java serialization. Because it is declared in the class
   * body, the data class's equals and hashCode compare only items.
   */
  @Transient
  @JvmField
  val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // The key items must match the $items variable in QUERY_DOCUMENT and in Data.FIELDS. An
        // empty list is written as an empty array.
        writer.writeList("items", ItemsListWriter(this@CalculateShippingCostQuery))
      }
    }

    // Stores the constructor list itself under items, so listOf("a", "b") gives {items=[a, b]}.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      this["items"] = items
    }
  }

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = CalculateShippingCostResponseMapper()

  override fun name(): OperationName = OPERATION_NAME

  data class Data(
    val shippingCalculation: ShippingCalculation
  ) : Operation.Data, DataDefaults {
    /**
     * The wonPrizeIds argument is not a literal but a reference to the operation variable items,
     * which Apollo resolves against variables(). The false flag marks the field as non-null.
     */
    companion object {
      @JvmField
      val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forObject("shippingCalculation", "shippingCalculation", mapOf(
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
      val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    data class Fragments(
      val shipmentDetailFragment: ShipmentDetailFragment
    ) {
      /**
       * Empty type conditions mean that the fragment is read whatever type name the server
       * returns.
       */
      companion object {
        @JvmField
        val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }
    }
  }

  class CalculateShippingCostResponseMapper : ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader): Data {
      // The !! throws a NullPointerException when the server returns no shippingCalculation,
      // instead of building Data with null.
      val shippingCalculation = reader.readObject(Data.FIELDS[0], HolderDecoder)!! as ShippingCalculation
      return Data(
          shippingCalculation = shippingCalculation
      )
    }
  }

  /**
   * Reads items through the query it holds, so it writes whatever the list contains at the moment
   * it is invoked.
   */
  class ItemsListWriter(
    private val query: CalculateShippingCostQuery
  ) : (InputFieldWriter.ListItemWriter) -> Unit {
    override fun invoke(listItemWriter: InputFieldWriter.ListItemWriter) {
      // Writes each id in list order. Duplicates are sent as they are.
      for (item in query.items) {
        listItemWriter.writeString(item)
      }
    }
  }

  companion object {
    /**
     * Minified once, when the class loads. ${'$'} yields a literal dollar sign so that Kotlin does
     * not treat $items as a template. Every fragment spread, nested ones included, must be defined
     * in this same text.
     */
    @JvmField
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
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
    val OPERATION_NAME: OperationName = object : OperationName {
      // Must match the operation name declared in QUERY_DOCUMENT.
      override fun name(): String = "calculateShippingCost"
    }
  }
}
