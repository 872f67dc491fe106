/*
 * Defines the getDisputeCategory GraphQL query, which takes no variables and returns a list of
 * categories, each with a typename, id and name. The companion object holds the operation text,
 * its minified document, the operation id and the name, and the operation methods return these.
 * DataMapper turns a response into Data by reading the list field and then each element's three
 * fields in the order of DisputeCategory.RESPONSE_FIELDS. Request bodies are built by
 * OperationRequestBodyComposer from this operation.
 */
package unnamed

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import okio.ByteString
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import type.SupportTicketCategoryId

class DisputeCategoryQuery : Query<DisputeCategoryQuery.Data, DisputeCategoryQuery.Data, Operation.Variables>, OperationDefaults<DisputeCategoryQuery.Data, DisputeCategoryQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * Data is returned unchanged, with no extra wrapping.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

  /**
   * Serialising is delegated to OperationRequestBodyComposer.compose with both flags passed through unchanged.
   */
  override fun composeRequestBody(
    fromCache: Boolean,
    cacheHeaders: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, fromCache, cacheHeaders, scalarTypeAdapters)

  class Data(
    val disputeCategories: List<DisputeCategory>
  ) : Operation.Data, DataDefaults {
    override fun toString(): String = "Data(disputeCategories=$disputeCategories)"

    // Equality depends only on the category list, so two Data objects holding equal lists compare
    // equal, and hashCode below matches this.
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (disputeCategories != other.disputeCategories) return false
      return true
    }

    override fun hashCode(): Int = disputeCategories.hashCode()

    companion object {
      // The false marks the list as non-optional, and DataMapper reads it through index 0 of this
      // array.
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("disputeCategories", "disputeCategories", null, false, null)
      )
    }
  }

  class DisputeCategory(
    val __typename: String,
    val id: SupportTicketCategoryId,
    val name: String
  ) {
    override fun toString(): String = "DisputeCategory(__typename=$__typename" +
        ", id=$id" +
        ", name=$name)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DisputeCategory) return false
      if (__typename != other.__typename) return false
      if (id !== other.id) return false
      if (name != other.name) return false
      return true
    }

    /**
     * Combines the field hashes as (hash(__typename) * 31 + hash(id)) * 31 + hash(name).
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + name.hashCode()
      return result
    }

    companion object {
      /**
       * DataMapper reads these by index 0, 1 and 2, so reordering them changes which value lands
       * in which property.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )
    }
  }

  @Suppress("NAME_SHADOWING")
  class DataMapper : ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader): Data {
      // Each element is read as an object, and its id string goes through
      // SupportTicketCategoryId.safeValueOf. The !! after readList and the map with it!! make a
      // null list or a null element throw, so every entry of the resulting list is non-null.
      val disputeCategories = reader.readList<DisputeCategory>(Data.RESPONSE_FIELDS[0]
          ) { reader ->
        reader.readObject<DisputeCategory> { reader ->
          DisputeCategory(
            __typename = reader.readString(DisputeCategory.RESPONSE_FIELDS[0])!!,
            id = SupportTicketCategoryId.safeValueOf(reader.readString(DisputeCategory.RESPONSE_FIELDS[1])!!),
            name = reader.readString(DisputeCategory.RESPONSE_FIELDS[2])!!
          )
        }
      }!!.map { it!! }
      return Data(
        disputeCategories = disputeCategories
      )
    }
  }

  companion object {
    val OPERATION_DEFINITION: String =
        "query getDisputeCategory {\n  disputeCategories {\n    __typename\n    id\n    name\n  }\n}"

    /**
     * The query document is derived from OPERATION_DEFINITION by QueryDocumentMinifier.minify, so changing the definition
     * changes the document.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(OPERATION_DEFINITION)

    val OPERATION_ID: String =
        "52f600806f704a03cf59315f97b5c6e3fa212f1e74332a0d557841aeea50767b"

    /**
     * Gives the same name as the query in OPERATION_DEFINITION.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getDisputeCategory"
    }
  }
}
