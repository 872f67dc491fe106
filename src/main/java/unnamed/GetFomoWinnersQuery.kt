/*
 * Defines a GraphQL query without arguments that fetches the recentWins list, each entry carrying
 * wonAt, machineId, a prize and the winning user. The request is composed from the minified
 * document and name in the companion object, and the JSON response is parsed by RecentWinsMapper.
 * The mapper reads fields by index into each type's FIELDS array, so every array must keep the
 * order the mapper uses.
 */
package unnamed

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

class GetFomoWinnersQuery : Query<GetFomoWinnersQuery.Data, GetFomoWinnersQuery.Data, Operation.Variables>, OperationDefaults<GetFomoWinnersQuery.Data, GetFomoWinnersQuery.Data, Operation.Variables> {
  override fun operationId(): String =
      "7d6b9c4a4582d1ed299ee89a3385b6298593459991a6e192ec1c7c8dc676cb70"

  /**
   * Returns the whitespace-minified document, which is built once in the companion object, not the
   * readable source string.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data needs no wrapping, so the parsed result is returned unchanged, including null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = RecentWinsMapper()

  /**
   * The query takes no arguments, so the shared empty variables object is used.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Assembly of the body is delegated to Apollo's composer; the two flags pass through unchanged
   * and decide whether the persisted-query id and the full document are included.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  data class Data(
    val recentWins: List<RecentWin>
  ) : Operation.Data, DataDefaults {
    companion object {
      /**
       * recentWins is declared non-optional (fourth argument false), which matches the !! the
       * mapper applies to the list.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("recentWins", "recentWins", null, false, null)
      )
    }
  }

  data class Prize(
    val __typename: String,
    val imageUrl: String,
    val title: String
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("imageUrl", "imageUrl", null, false, null),
          ResponseField.forString("title", "title", null, false, null)
      )
    }
  }

  data class RecentWin(
    val __typename: String,
    val wonAt: String,
    val machineId: String,
    val prize: Prize,
    val user: User
  ) {
    companion object {
      /**
       * Order matters here: the mapper reads index 3 as prize and index 4 as user, so reordering
       * this array without changing the mapper would assign fields to the wrong properties.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("wonAt", "wonAt", null, false, null),
          ResponseField.forString("machineId", "machineId", null, false, null),
          ResponseField.forObject("prize", "prize", null, false, null),
          ResponseField.forObject("user", "user", null, false, null)
      )
    }
  }

  data class User(
    val __typename: String,
    val username: String,
    val profileImageUrl: String?
  ) {
    companion object {
      /**
       * Only profileImageUrl is marked optional (true), which is why the mapper reads it without
       * !! and User allows null.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("username", "username", null, false, null),
          ResponseField.forString("profileImageUrl", "profileImageUrl", null, true, null)
      )
    }
  }

  class RecentWinsMapper : ResponseFieldMapper<Data> {
    /**
     * Works top-down: readList gives a reader per element, readObject turns each one into a
     * RecentWin, and nested readObject calls build Prize and User. A null required string or
     * object throws through !!. A null list or a null element also throws, because of the final
     * !!.map { it!! }. For example, two wins give a two-element list, but a null second entry
     * fails instead of being dropped.
     */
    override fun map(reader: ResponseReader): Data = Data(
        recentWins = reader.readList<RecentWin>(Data.FIELDS[0]) { reader1 ->
      reader1.readObject<RecentWin>() { reader2 ->
        RecentWin(
            __typename = reader2.readString(RecentWin.FIELDS[0])!!,
            wonAt = reader2.readString(RecentWin.FIELDS[1])!!,
            machineId = reader2.readString(RecentWin.FIELDS[2])!!,
            prize = reader2.readObject<Prize>(RecentWin.FIELDS[3]) { reader3 ->
          Prize(
              __typename = reader3.readString(Prize.FIELDS[0])!!,
              imageUrl = reader3.readString(Prize.FIELDS[1])!!,
              title = reader3.readString(Prize.FIELDS[2])!!
          )
        }!!,
            user = reader2.readObject<User>(RecentWin.FIELDS[4]) { reader3 ->
          User(
              __typename = reader3.readString(User.FIELDS[0])!!,
              username = reader3.readString(User.FIELDS[1])!!,
              profileImageUrl = reader3.readString(User.FIELDS[2])
          )
        }!!
        )
      }
    }!!.map { it!! }
        )
  }

  companion object {
    /**
     * The readable source keeps its newlines and indentation; minify collapses them once, when the
     * companion object is initialised.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query getFomoWinners {\n  recentWins {\n    __typename\n    wonAt\n    machineId\n    prize {\n      __typename\n      imageUrl\n      title\n    }\n    user {\n      __typename\n      username\n      profileImageUrl\n    }\n  }\n}"
    )

    /**
     * Returned by name(); it matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getFomoWinners"
    }
  }
}
