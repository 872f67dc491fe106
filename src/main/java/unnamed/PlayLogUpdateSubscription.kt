/*
 * Describes the PlayLogUpdate subscription, whose events carry the updated current play, the id of
 * the machine's current player and the fields of PlayFragment. The operation takes no variables.
 * composeRequestBody builds the request from this object's name, minified document and fixed id.
 * responseFieldMapper supplies the PlayLogUpdateDataMapper that decodes each payload. The nested
 * data classes follow the selection set level by level, from Data to CurrentPlayUpdated,
 * CurrentPlay, Machine and CurrentPlayingUser. Each class's FIELDS array lists that level's fields
 * in selection order.
 */
package unnamed

import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import app.fragments.PlayFragment
import type.CustomType

class PlayLogUpdateSubscription : Subscription<PlayLogUpdateSubscription.Data, PlayLogUpdateSubscription.Data, Operation.Variables>, OperationDefaults<PlayLogUpdateSubscription.Data, PlayLogUpdateSubscription.Data, Operation.Variables> {
    /**
     * The document declares no arguments, so the shared empty variables object is returned.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun name(): OperationName = OPERATION_NAME

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Events need no unwrapping, so data passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Each call creates a new mapper with no state of its own.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        PlayLogUpdateDataMapper()

    /**
     * Identifier tied to this exact document, so it and QUERY_DOCUMENT have to be kept in step.
     */
    override fun operationId(): String =
        "0dfd33e9f106fd2103ea94e4d99b6baccc735e969e8fa315b354cbd67f3058bd"

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): okio.ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    data class Data(val currentPlayUpdated: CurrentPlayUpdated?) : Operation.Data, DataDefaults {
        companion object {
            /**
             * The field is nullable, so an event without currentPlayUpdated still maps to Data.
             */
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("currentPlayUpdated", "currentPlayUpdated", null, true, emptyList()))
        }
    }

    data class CurrentPlayUpdated(val __typename: String, val currentPlay: CurrentPlay?) {
        companion object {
            /**
             * The typename is required, while currentPlay may be missing.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("currentPlay", "currentPlay", null, true, null))
        }
    }

    /**
     * Combines the explicitly selected machine with the PlayFragment data spread into the same
     * object.
     */
    data class CurrentPlay(val __typename: String, val machine: Machine, val fragments: CurrentPlay.Fragments) {

        data class Fragments(val playFragment: PlayFragment) {
            companion object {
                /**
                 * The fragment spread is keyed on __typename with an empty condition list.
                 */
                val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))
            }
        }

        companion object {
            /**
             * machine is declared non-nullable, unlike currentPlay above and currentPlayingUser
             * below.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("machine", "machine", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
                )
        }
    }

    data class Machine(val __typename: String, val currentPlayingUser: CurrentPlayingUser?) {
        companion object {
            /**
             * currentPlayingUser is optional, so a machine can be reported without a player.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("currentPlayingUser", "currentPlayingUser", null, true, null))
        }
    }

    data class CurrentPlayingUser(val __typename: String, val id: String) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null))
        }
    }

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            // The name sent with the request, which matches the operation name in QUERY_DOCUMENT.
            override fun name(): String = "PlayLogUpdate"
        }

        /**
         * Minified once when the companion is initialised. The PlayFragment definition is appended
         * because currentPlay spreads it, and its machine selection merges with the explicit one
         * under GraphQL field merging.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify((
            "subscription PlayLogUpdate {\n"
                + "  currentPlayUpdated {\n"
                + "    __typename\n"
                + "    currentPlay {\n"
                + "      __typename\n"
                + "      machine {\n"
                + "        __typename\n"
                + "        currentPlayingUser {\n"
                + "          __typename\n"
                + "          id\n"
                + "        }\n"
                + "      }\n"
                + "      ...PlayFragment\n"
                + "    }\n"
                + "  }\n"
                + "}\n"
                + "fragment PlayFragment on Play {\n"
                + "  __typename\n"
                + "  id\n"
                + "  machine {\n"
                + "    __typename\n"
                + "    id\n"
                + "  }\n"
                + "  startedAt\n"
                + "  gems\n"
                + "  won\n"
                + "  status\n"
                + "  queuedAt\n"
                + "  dequeuedAt\n"
                + "  statusUpdatedAt\n"
                + "  stream1RecordingUrl\n"
                + "}"))
    }
}
