/*
 * Describes a GraphQL query that takes no variables and fetches prize categories limited to the
 * THREE_CLAW and TWO_CLAW machine types, and it describes how the response is decoded. Request
 * building goes through composeRequestBody with empty variables. Responses go through
 * responseFieldMapper, whose AllCategoriesDataMapper reads AllCategoriesData.FIELDS[0] into a list
 * of PrizeCategory values. Each PrizeCategory keeps its __typename and a Fragments holder for the
 * shared CategoryFragment. The argument map in AllCategoriesData.FIELDS repeats the literal
 * machineTypes list from the document, so a change to one needs the same change to the other.
 */
package unnamed

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import app.fragments.CategoryFragment
import okio.ByteString
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer

class AllCategoriesQuery : Query<AllCategoriesQuery.AllCategoriesData, AllCategoriesQuery.AllCategoriesData, Operation.Variables>, OperationDefaults<AllCategoriesQuery.AllCategoriesData, AllCategoriesQuery.AllCategoriesData, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The document declares no variables, so the shared empty instance is returned.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun responseFieldMapper(): ResponseFieldMapper<AllCategoriesData> =
      AllCategoriesDataMapper()

  /**
   * The data type and the wrapped type are the same, so the value passes through unchanged, null
   * included.
   */
  override fun wrapData(`data`: AllCategoriesData?): AllCategoriesData? = data

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries,
      withQueryDocument, scalarTypeAdapters)

  override fun name(): OperationName = OPERATION_NAME

  /**
   * trimMargin drops the blank first and last lines and the leading '|' margin, so only the
   * identifier text is returned.
   */
  override fun operationId(): String = """
  |9c095705b2c3b20f4642d2c6f2760642986be60b5df53e75aa0acb783d9321df
    """.trimMargin()

  companion object {
    /**
     * The graphql operation document
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    |query allCategories {
    |  prizeCategories(machineTypes: [THREE_CLAW, TWO_CLAW]) {
    |    __typename
    |    ...CategoryFragment
    |  }
    |}
    |fragment CategoryFragment on PrizeCategory {
    |  __typename
    |  id
    |  title
    |}
    """.trimMargin())

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "allCategories"
    }
  }

  data class PrizeCategory(
    val __typename: String,
    val fragments: Fragments
  ) {
    override fun toString(): String{
      return "PrizeCategory(__typename=$__typename, fragments=$fragments)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PrizeCategory) return false
      if (__typename != other.__typename) return false
      if (fragments != other.fragments) return false
      return true
    }

    /**
     * Standard 31-based combination: for a typename hash t and a fragments hash f the result is
     * 31*t + f, and Int overflow wraps around.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    companion object {
      @JvmField
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    class Fragments(
      val categoryFragment: CategoryFragment
    ) {
      override fun toString(): String{
        return "Fragments(categoryFragment=$categoryFragment)"
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (categoryFragment != other.categoryFragment) return false
        return true
      }

      /**
       * With only one field, the result is just the fragment's own hash.
       */
      override fun hashCode(): Int {
        var result = categoryFragment.hashCode()
        return result
      }

      companion object {
        @JvmField
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }

  data class AllCategoriesData(
    val prizeCategories: List<PrizeCategory>
  ) : Operation.Data, DataDefaults {
    override fun toString(): String{
      return "Data(prizeCategories=$prizeCategories)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AllCategoriesData) return false
      if (prizeCategories != other.prizeCategories) return false
      return true
    }

    override fun hashCode(): Int {
      return prizeCategories.hashCode()
    }

    companion object {
      /**
       * AllCategoriesDataMapper reads index 0. The entry is non-optional, and its arguments mirror
       * the machineTypes list in QUERY_DOCUMENT.
       */
      @JvmField
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("prizeCategories", "prizeCategories", mapOf<String, Any>(
              "machineTypes" to listOf("THREE_CLAW", "TWO_CLAW")
          ), false, emptyList())
      )
    }
  }
}
