/*
 * Defines a GraphQL query for the current user's history of past rewards and tickets, with an
 * optional offset and limit for paging. The constructor keeps both arguments as wrapped Input
 * values. The variables object exposes them in two ways: as a map through valueMap() and through
 * VariablesMarshaller, and both check each Input's defined flag the same way. composeRequestBody
 * hands the whole operation, including its fixed document and id, to the library composer. A
 * response is read through Data.MAPPER into a tree of Data, CurrentUser, PastRewards, PastReward,
 * Campaign and Ticket, and each class lists its fields in RESPONSE_FIELDS in the same order as the
 * query document. Every response class compares and hashes by value over all of its fields.
 */
package unnamed

import com.apollographql.apollo.api.Input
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
import type.CustomType
import type.RewardStatus

/**
 * Both arguments default to Input.absent(), so a query built with only limit leaves offset out of
 * the sent variables, and a query built with no arguments sends no variables at all.
 */
class GetHistoryTicketsQuery(
    offset: Input<String> = Input.absent(),
    limit: Input<Int> = Input.absent()
  ) : Query<GetHistoryTicketsQuery.Data, GetHistoryTicketsQuery.Data, Operation.Variables>, OperationDefaults<GetHistoryTicketsQuery.Data, GetHistoryTicketsQuery.Data, Operation.Variables> {
  /**
   * Kept as the wrapped Input value, not the raw String, so the flag that decides whether it is sent
   * is kept with it.
   */
  @get:JvmName("offset")
  val offset: Input<String>

  @get:JvmName("limit")
  val limit: Input<Int>

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Each call returns a new marshaller bound to the outer query, so it always reads the query's
    // current Inputs.
    override fun marshaller(): InputFieldMarshaller = GetHistoryTicketsQuery.VariablesMarshaller(this@GetHistoryTicketsQuery)

    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // A variable is put in the map only when its defined flag is set, so the default Input.absent()
      // leaves the key out entirely rather than sending a null value.
      if (offset.defined) {
        // A defined Input may still hold a null value, and then the key is present with null,
        // which differs from leaving the key out.
        result["offset"] = offset.value
      }
      if (limit.defined) {
        result["limit"] = limit.value
      }
      // With offset defined and limit absent, the result is a map with only the offset key; with
      // both absent, it is an empty map.
      return result
    }
  }

  /**
   * The properties are declared without initializers, so they are assigned here from the
   * constructor parameters of the same names.
   */
  init {
    this.offset = offset
    this.limit = limit
  }

  /**
   * The id is a fixed string that does not depend on offset or limit, so every instance reports
   * the same id.
   */
  override fun operationId(): String = "693d962404a10fb84c0f367c073685409d97671e094a8e9871a9a5e062df7519"

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the single object built at construction rather than a new one on each call.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Response parsing starts here. Data.MAPPER reads the root and delegates the nested currentUser
   * object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.MAPPER

  /**
   * Data serves as both the raw and the wrapped result type, so the value is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The two flags are passed straight through to the composer, which calls back into this object
   * for its id, document and variables.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun toString(): String =
      "GetHistoryTicketsQuery(offset=$offset, limit=$limit)"

  /**
   * Uses the usual 31-multiplier chain over the two Inputs, so the hash stays consistent with
   * equals below.
   */
  override fun hashCode(): Int {
    var result = offset.hashCode()
    result = 31 * result + limit.hashCode()
    return result
  }

  /**
   * Compares the wrapped Input objects with their own equality, not the raw String and Int values.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetHistoryTicketsQuery) return false

    if (offset != other.offset) return false
    if (limit != other.limit) return false

    return true
  }

  /**
   * Holds the query and reads its Inputs only when marshal is called, not when the marshaller is
   * created.
   */
  class VariablesMarshaller(
    private val query: GetHistoryTicketsQuery,
  ) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // This must write the same variables under the same defined checks as valueMap() above, so the map and
      // the marshalled form always agree.
      if (query.offset.defined) {
        // The value is passed as it is, so a defined Input holding null is written as a null
        // string.
        writer.writeString("offset", query.offset.value)
      }
      if (query.limit.defined) {
        writer.writeInt("limit", query.limit.value)
      }
    }
  }

  /**
   * Root of the response. currentUser is nullable, which matches the true nullable flag in
   * RESPONSE_FIELDS.
   */
  class Data(
    @get:JvmName("currentUser")
    val currentUser: CurrentUser?,
  ) : Operation.Data, DataDefaults {
    override fun toString(): String = "Data(currentUser=$currentUser)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (currentUser != other.currentUser) return false

      return true
    }

    /**
     * A null currentUser hashes to 0, so two Data objects that both lack a user are equal and hash
     * alike.
     */
    override fun hashCode(): Int = currentUser?.hashCode() ?: 0

    companion object {
      /**
       * The single entry takes no arguments, which is why the arguments map is empty, and it is
       * marked nullable.
       */
      val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
        ResponseField.forObject("currentUser", "currentUser", kotlin.collections.emptyMap(), true,
            kotlin.collections.emptyList())
      )

      /**
       * Reads entry 0, the only field, and hands the nested object to CountryFragmentMapper.
       * readObject yields null when the field is null.
       */
      val MAPPER: ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data =
            Data(currentUser = reader.readObject(RESPONSE_FIELDS[0], CountryFragmentMapper))
      }
    }
  }

  /**
   * __typename and id are required, while the ticket count and the pastRewards page may each be
   * absent.
   */
  class CurrentUser(
    @get:JvmName("__typename")
    val typename: String,
    @get:JvmName("id")
    val id: String,
    @get:JvmName("totalTicketsReceived")
    val totalTicketsReceived: Int?,
    @get:JvmName("pastRewards")
    val pastRewards: PastRewards?,
  ) {
    override fun toString(): String =
        "CurrentUser(__typename=$typename, id=$id, totalTicketsReceived=$totalTicketsReceived, pastRewards=$pastRewards)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CurrentUser) return false

      if (typename != other.typename) return false
      if (id != other.id) return false
      if (totalTicketsReceived != other.totalTicketsReceived) return false
      if (pastRewards != other.pastRewards) return false

      return true
    }

    /**
     * Order matters: typename is hashed first, and each later field is folded in as 31 * result
     * plus its hash, with a null field adding 0.
     */
    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + (totalTicketsReceived?.hashCode() ?: 0)
      result = 31 * result + (pastRewards?.hashCode() ?: 0)
      return result
    }

    companion object {
      /**
       * The pastRewards entry carries an arguments map that marks offset and limit as variable
       * references by name. This ties the field to the same variables that valueMap and
       * VariablesMarshaller supply.
       */
      val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forInt("totalTicketsReceived", "totalTicketsReceived", null, true, null),
        ResponseField.forObject("pastRewards", "pastRewards", kotlin.collections.mapOf(
                kotlin.Pair("offset", mapOf(
                    "kind" to "Variable",
                    "variableName" to "offset"
                )),kotlin.Pair("limit", mapOf(
                    "kind" to "Variable",
                    "variableName" to "limit"
                ))), true, null)
      )
    }
  }

  /**
   * One page of rewards. The data list is required, and nextOffset is a nullable string kept as it
   * was received.
   */
  class PastRewards(
    @get:JvmName("__typename")
    val typename: String,
    @get:JvmName("nextOffset")
    val nextOffset: String?,
    @get:JvmName("data")
    val `data`: List<PastReward>,
  ) {
    override fun toString(): String =
        "PastRewards(__typename=$typename, nextOffset=$nextOffset, data=$data)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PastRewards) return false

      if (typename != other.typename) return false
      if (nextOffset != other.nextOffset) return false
      if (data != other.data) return false

      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + (nextOffset?.hashCode() ?: 0)
      result = 31 * result + data.hashCode()
      return result
    }

    companion object {
      /**
       * The false flag on data makes the list required, matching the non-null List<PastReward>
       * property, while nextOffset is marked nullable.
       */
      val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("nextOffset", "nextOffset", null, true, null),
        ResponseField.forList("data", "data", null, false, null)
      )
    }
  }

  /**
   * status is required and is typed as RewardStatus. The timestamps, campaign and ticket may each
   * be absent.
   */
  class PastReward(
    @get:JvmName("__typename")
    val typename: String,
    @get:JvmName("id")
    val id: String,
    @get:JvmName("status")
    val status: RewardStatus,
    @get:JvmName("expiresAt")
    val expiresAt: String?,
    @get:JvmName("createdAt")
    val createdAt: String?,
    @get:JvmName("campaign")
    val campaign: Campaign?,
    @get:JvmName("ticket")
    val ticket: Ticket?,
  ) {
    override fun toString(): String =
        "Data1(__typename=$typename, id=$id, status=$status, expiresAt=$expiresAt, createdAt=$createdAt, campaign=$campaign, ticket=$ticket)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PastReward) return false

      if (typename != other.typename) return false
      if (id != other.id) return false
      if (status != other.status) return false
      if (expiresAt != other.expiresAt) return false
      if (createdAt != other.createdAt) return false
      if (campaign != other.campaign) return false
      if (ticket != other.ticket) return false

      return true
    }

    /**
     * Every nullable field adds 0 when it is null, so two rewards that differ only in which
     * optional fields are missing can still hash alike.
     */
    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + status.hashCode()
      result = 31 * result + (expiresAt?.hashCode() ?: 0)
      result = 31 * result + (createdAt?.hashCode() ?: 0)
      result = 31 * result + (campaign?.hashCode() ?: 0)
      result = 31 * result + (ticket?.hashCode() ?: 0)
      return result
    }

    companion object {
      /**
       * id is declared with CustomType.ID but stored as a String, and status is read as an enum
       * for RewardStatus. The campaign and ticket entries are nullable objects.
       */
      val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forEnum("status", "status", null, false, null),
        ResponseField.forString("expiresAt", "expiresAt", null, true, null),
        ResponseField.forString("createdAt", "createdAt", null, true, null),
        ResponseField.forObject("campaign", "campaign", null, true, null),
        ResponseField.forObject("ticket", "ticket", null, true, null)
      )
    }
  }

  /**
   * Times are held as plain nullable strings with no parsing, so any formatting or comparison of
   * usedAt, createdAt and expiresAt happens wherever they are used.
   */
  class Ticket(
    @get:JvmName("__typename")
    val typename: String,
    @get:JvmName("id")
    val id: String,
    @get:JvmName("usedAt")
    val usedAt: String?,
    @get:JvmName("createdAt")
    val createdAt: String?,
    @get:JvmName("expiresAt")
    val expiresAt: String?,
  ) {
    override fun toString(): String =
        "Ticket(__typename=$typename, id=$id, usedAt=$usedAt, createdAt=$createdAt, expiresAt=$expiresAt)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Ticket) return false

      if (typename != other.typename) return false
      if (id != other.id) return false
      if (usedAt != other.usedAt) return false
      if (createdAt != other.createdAt) return false
      if (expiresAt != other.expiresAt) return false

      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + (usedAt?.hashCode() ?: 0)
      result = 31 * result + (createdAt?.hashCode() ?: 0)
      result = 31 * result + (expiresAt?.hashCode() ?: 0)
      return result
    }

    companion object {
      /**
       * The order here follows the ticket selection in QUERY_DOCUMENT: __typename, id, usedAt,
       * createdAt, expiresAt.
       */
      val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("usedAt", "usedAt", null, true, null),
        ResponseField.forString("createdAt", "createdAt", null, true, null),
        ResponseField.forString("expiresAt", "expiresAt", null, true, null)
      )
    }
  }

  /**
   * Only id is required besides __typename, and name may be absent.
   */
  class Campaign(
    @get:JvmName("__typename")
    val typename: String,
    @get:JvmName("id")
    val id: String,
    @get:JvmName("name")
    val name: String?,
  ) {
    override fun toString(): String = "Campaign(__typename=$typename, id=$id, name=$name)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Campaign) return false

      if (typename != other.typename) return false
      if (id != other.id) return false
      if (name != other.name) return false

      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + (name?.hashCode() ?: 0)
      return result
    }

    companion object {
      /**
       * id is again declared with CustomType.ID while the property holds a String, and name is the
       * only nullable entry.
       */
      val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, true, null)
      )
    }
  }

  companion object {
    /**
     * Minified once, when the companion is initialized. Its selections mirror the RESPONSE_FIELDS
     * arrays, so editing the query needs matching edits to those arrays and the classes above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query getHistoryTickets(\$offset: String, \$limit: Int) {\n  currentUser {\n    __typename\n    id\n    totalTicketsReceived\n    pastRewards(offset:\$offset, limit:\$limit) {\n      __typename\n      nextOffset\n      data {\n        __typename\n        id\n        status\n        expiresAt\n        createdAt\n        campaign {\n          __typename\n          id\n          name\n        }\n        ticket {\n          __typename\n          id\n          usedAt\n          createdAt\n          expiresAt\n        }\n      }\n    }\n  }\n}")

    /**
     * The returned name matches the name written in QUERY_DOCUMENT, getHistoryTickets.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getHistoryTickets"
    }
  }
}
