/*
 * Defines a GraphQL mutation that calls startGame with a machine ID and a balance type, then
 * decodes the reply. The variables object builds valueMap from the constructor values and hands
 * the writing to PlayCraneVariablesMarshaller. composeRequestBody passes the whole operation to
 * OperationRequestBodyComposer. On the way back, PlayCraneDataMapper walks the response through
 * StartGame, Error, CurrentUser, Balances and CurrentPlay, reading each level by index into that
 * type's FIELDS array. So each FIELDS order, each constructor's parameter order and the selections
 * in QUERY_DOCUMENT must stay in step.
 */
package unnamed

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import kotlin.jvm.Transient
import okio.ByteString
import type.PrizeType
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import type.CustomType

/**
 * Starts a game on a crane machine using the given balance type.
 */
class PlayCraneMutation(
  val machine: String,
  val balanceType: PrizeType
) : Mutation<PlayCraneMutation.Data, PlayCraneMutation.Data, Operation.Variables>, OperationDefaults<PlayCraneMutation.Data, PlayCraneMutation.Data, Operation.Variables> {
  /**
   * Marked transient, so JVM serialization skips this field. The anonymous object captures this
   * mutation and reads machine and balanceType anew on each valueMap call.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      // balanceType goes in as the PrizeType value itself, whereas the marshaller sends its
      // rawValue string.
      return mapOf<String, Any>(
        "machine" to machine,
        "balanceType" to balanceType
      )
    }

    // Passes the outer mutation, not this variables object, to the marshaller, which reads both
    // values from it.
    override fun marshaller(): InputFieldMarshaller = PlayCraneMutation.PlayCraneVariablesMarshaller(this@PlayCraneMutation)
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun operationId(): String = "1822889d978936a5da48b303452e62b5ebe056b40843cce52f060f686bedf257"

  override fun variables(): Operation.Variables = variables

  /**
   * Data is also the wrapped type, so decoded data is returned unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * A fresh mapper is created on each call; it keeps no state between calls.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = PlayCraneMutation.PlayCraneDataMapper()

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun toString(): String = StringBuilder().apply {
    append("PlayCraneMutation(")
    append("machine=").append(machine)
    append(", balanceType=").append(balanceType)
    append(")")
  }.toString()

  /**
   * Two mutations are equal exactly when machine and balanceType match, which agrees with hashCode
   * below.
   */
  override fun equals(other: Any?): Boolean = when {
    this === other -> true
    other !is PlayCraneMutation -> false
    machine != other.machine -> false
    balanceType != other.balanceType -> false
    else -> true
  }

  /**
   * Combines the two hashes with multiplier 31. For example, machine hash 2 and balanceType hash 5
   * give 2 * 31 + 5 = 67. Int arithmetic wraps on overflow.
   */
  override fun hashCode(): Int = (((machine.hashCode()) * 31) + balanceType.hashCode())

  /**
   * Holds the gems and tickets counts read under currentUser.balances; both are required ints in
   * the response.
   */
  class Balances internal constructor(
    val __typename: String,
    val gems: Int,
    val tickets: Int
  ) {
    override fun toString(): String = StringBuilder().apply {
      append("Balances(")
      append("__typename=").append(__typename)
      append(", gems=").append(gems)
      append(", tickets=").append(tickets)
      append(")")
    }.toString()

    override fun equals(other: Any?): Boolean = when {
      this === other -> true
      other !is Balances -> false
      __typename != other.__typename -> false
      gems != other.gems -> false
      tickets != other.tickets -> false
      else -> true
    }

    // Folds three values with multiplier 31. For example, typename hash 1, gems 2 and tickets 3
    // give (1 * 31 + 2) * 31 + 3 = 1026.
    override fun hashCode(): Int = ((((__typename.hashCode()) * 31) + gems) * 31) + tickets

    companion object {
      /**
       * Index order is the read order PlayCraneDataMapper uses: 0 is __typename, 1 is gems, 2 is
       * tickets.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("gems", "gems", null, false, null),
        ResponseField.forInt("tickets", "tickets", null, false, null)
      )
    }
  }

  /**
   * The play found under currentUser.currentPlay. machineCommanderToken is its only nullable
   * member, and the whole object may itself be null.
   */
  class CurrentPlay internal constructor(
    val __typename: String,
    val machineCommanderToken: String?,
    val id: String
  ) {
    override fun toString(): String = StringBuilder().apply {
      append("CurrentPlay(")
      append("__typename=").append(__typename)
      append(", machineCommanderToken=").append(machineCommanderToken)
      append(", id=").append(id)
      append(")")
    }.toString()

    override fun equals(other: Any?): Boolean = when {
      this === other -> true
      other !is CurrentPlay -> false
      __typename != other.__typename -> false
      machineCommanderToken != other.machineCommanderToken -> false
      id != other.id -> false
      else -> true
    }

    /**
     * A null machineCommanderToken adds 0 to the hash, so plays without a token still hash in line
     * with equals.
     */
    override fun hashCode(): Int = ((((__typename.hashCode()) * 31) + (machineCommanderToken?.hashCode() ?: 0)) * 31) + id.hashCode()

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("machineCommanderToken", "machineCommanderToken", null, true, null),
        // the "id" field
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
      )
    }
  }

  /**
   * The user block of a startGame result. balances is required, while currentPlay may be null.
   */
  class CurrentUser internal constructor(
    val __typename: String,
    val tutorialPlaysRemaining: Int,
    val balances: Balances,
    val currentPlay: CurrentPlay?
  ) {
    override fun toString(): String = StringBuilder().apply {
      append("CurrentUser(")
      append("__typename=").append(__typename)
      append(", tutorialPlaysRemaining=").append(tutorialPlaysRemaining)
      append(", balances=").append(balances)
      append(", currentPlay=").append(currentPlay)
      append(")")
    }.toString()

    override fun equals(other: Any?): Boolean = when {
      this === other -> true
      other !is CurrentUser -> false
      __typename != other.__typename -> false
      tutorialPlaysRemaining != other.tutorialPlaysRemaining -> false
      balances != other.balances -> false
      currentPlay != other.currentPlay -> false
      else -> true
    }

    /**
     * Hashes the members in constructor order with multiplier 31; a null currentPlay adds 0.
     */
    override fun hashCode(): Int = (((((__typename.hashCode()) * 31) + tutorialPlaysRemaining) * 31) + balances.hashCode()) * 31 + (currentPlay?.hashCode() ?: 0)

    companion object {
      // Index 2 (balances) is non-nullable and index 3 (currentPlay) is nullable. The mapper
      // mirrors this by putting !! only after index 2.
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("tutorialPlaysRemaining", "tutorialPlaysRemaining", null, false, null),
        ResponseField.forObject("balances", "balances", null, false, null),
        ResponseField.forObject("currentPlay", "currentPlay", null, true, null)
      )
    }
  }

  /**
   * Root of the decoded response. startGame is required, so PlayCraneDataMapper throws rather than
   * build Data without it.
   */
  class Data internal constructor(
    val startGame: StartGame
  ) : Operation.Data, DataDefaults {
    override fun toString(): String = StringBuilder().apply {
      append("Data(")
      append("startGame=").append(startGame)
      append(")")
    }.toString()

    override fun equals(other: Any?): Boolean = when {
      this === other -> true
      other !is Data -> false
      startGame != other.startGame -> false
      else -> true
    }

    override fun hashCode(): Int = startGame.hashCode()

    companion object {
      // startGame takes its machineId argument from the machine variable and its balanceType
      // argument from the balanceType variable, matching the arguments in QUERY_DOCUMENT.
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("startGame", "startGame",
          mapOf("machineId" to mapOf("kind" to "Variable",    "variableName" to "machine"), "balanceType" to mapOf("kind" to "Variable","variableName" to "balanceType")),
          false, null)
      )
    }
  }

  /**
   * The optional error of a startGame result. When present, both __typename and message must be
   * non-null.
   */
  class Error internal constructor(
    val __typename: String,
    val message: String
  ) {
    override fun toString(): String = StringBuilder().apply {
      append("Error(")
      append("__typename=").append(__typename)
      append(", message=").append(message)
      append(")")
    }.toString()

    override fun equals(other: Any?): Boolean = when {
      this === other -> true
      other !is Error -> false
      __typename != other.__typename -> false
      message != other.message -> false
      else -> true
    }

    override fun hashCode(): Int = ((__typename.hashCode()) * 31) + message.hashCode()

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, false, null)
      )
    }
  }

  /**
   * Result of startGame. success is a required boolean, while error and currentUser may each be
   * null independently of it.
   */
  class StartGame internal constructor(
    val __typename: String,
    val success: Boolean,
    val error: Error?,
    val currentUser: CurrentUser?
  ) {
    override fun toString(): String = StringBuilder().apply {
      append("StartGame(")
      append("__typename=").append(__typename)
      append(", success=").append(success)
      append(", error=").append(error)
      append(", currentUser=").append(currentUser)
      append(")")
    }.toString()

    override fun equals(other: Any?): Boolean = when {
      this === other -> true
      other !is StartGame -> false
      __typename != other.__typename -> false
      success != other.success -> false
      error != other.error -> false
      currentUser != other.currentUser -> false
      else -> true
    }

    /**
     * success becomes 1 or 0 before folding, and a null error or currentUser adds 0. For example,
     * typename hash 1, success true and both nulls give ((1 * 31 + 1) * 31 + 0) * 31 + 0 = 30752.
     */
    override fun hashCode(): Int = (((((__typename.hashCode()) * 31) + (if (success) 1 else 0)) * 31) + (error?.hashCode() ?: 0)) * 31 + (currentUser?.hashCode() ?: 0)

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("success", "success", null, false, null),
        ResponseField.forObject("error", "error", null, true, null),
        ResponseField.forObject("currentUser", "currentUser", null, true, null)
      )
    }
  }

  /**
   * Decodes the whole response tree in one pass of nested readObject calls. Each lambda's reader
   * shadows the outer one and reads only that object's fields.
   */
  class PlayCraneDataMapper : ResponseFieldMapper<PlayCraneMutation.Data> {
    /**
     * A missing startGame or balances object, or any null non-nullable scalar, throws
     * NullPointerException at its !!. error, currentUser, currentPlay and machineCommanderToken
     * are left null instead.
     */
    override fun map(responseReader: ResponseReader): PlayCraneMutation.Data =
      PlayCraneMutation.Data(responseReader.readObject<PlayCraneMutation.StartGame>(PlayCraneMutation.Data.FIELDS[0]) { reader ->
        PlayCraneMutation.StartGame(
          reader.readString(PlayCraneMutation.StartGame.FIELDS[0])!!,
          reader.readBoolean(PlayCraneMutation.StartGame.FIELDS[1])!!,
          reader.readObject<PlayCraneMutation.Error>(PlayCraneMutation.StartGame.FIELDS[2]) { reader ->
            PlayCraneMutation.Error(
              reader.readString(PlayCraneMutation.Error.FIELDS[0])!!,
              reader.readString(PlayCraneMutation.Error.FIELDS[1])!!
            )
          },
          reader.readObject<PlayCraneMutation.CurrentUser>(PlayCraneMutation.StartGame.FIELDS[3]) { reader ->
            PlayCraneMutation.CurrentUser(
              reader.readString(PlayCraneMutation.CurrentUser.FIELDS[0])!!,
              reader.readInt(PlayCraneMutation.CurrentUser.FIELDS[1])!!,
              reader.readObject<PlayCraneMutation.Balances>(PlayCraneMutation.CurrentUser.FIELDS[2]) { reader ->
                PlayCraneMutation.Balances(
                  reader.readString(PlayCraneMutation.Balances.FIELDS[0])!!,
                  reader.readInt(PlayCraneMutation.Balances.FIELDS[1])!!,
                  reader.readInt(PlayCraneMutation.Balances.FIELDS[2])!!
                )
              }!!,
              reader.readObject<PlayCraneMutation.CurrentPlay>(PlayCraneMutation.CurrentUser.FIELDS[3]) { reader ->
                PlayCraneMutation.CurrentPlay(
                  reader.readString(PlayCraneMutation.CurrentPlay.FIELDS[0])!!,
                  reader.readString(PlayCraneMutation.CurrentPlay.FIELDS[1]),
                  reader.readString(PlayCraneMutation.CurrentPlay.FIELDS[2])!!
                )
              }
            )
          }
        )
      }!!)
  }

  /**
   * Writes the two variables from the given mutation instance into the request.
   */
  class PlayCraneVariablesMarshaller internal constructor(
    private val PlayCraneMutation: PlayCraneMutation
  ) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // machine is declared as ID! in the document
      writer.writeCustom("machine", CustomType.ID, PlayCraneMutation.machine)
      // The enum travels as its rawValue string, matching the StartGameBalanceType! variable
      // declared in QUERY_DOCUMENT.
      writer.writeString("balanceType", PlayCraneMutation.balanceType.rawValue)
    }
  }

  companion object {
    /**
     * Fixed name PlayCrane, matching the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PlayCrane"
    }

    /**
     * Minified once when the companion initialises. Its selections must match the FIELDS arrays
     * and the mapper's read order. Its variable names must match those the marshaller writes and
     * Data.FIELDS binds.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation PlayCrane(${'$'}machine: ID!, ${'$'}balanceType: StartGameBalanceType!) {\n" +
        "  startGame(machineId: ${'$'}machine, balanceType: ${'$'}balanceType) {\n" +
        "    __typename\n" +
        "    success\n" +
        "    error {\n" +
        "      __typename\n" +
        "      message\n" +
        "    }\n" +
        "    currentUser {\n" +
        "      __typename\n" +
        "      tutorialPlaysRemaining\n" +
        "      balances {\n" +
        "        __typename\n" +
        "        gems\n" +
        "        tickets\n" +
        "      }\n" +
        "      currentPlay {\n" +
        "        __typename\n" +
        "        machineCommanderToken\n" +
        "        id\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}")
  }
}
