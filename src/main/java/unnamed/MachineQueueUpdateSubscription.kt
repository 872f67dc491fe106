/*
 * Defines a GraphQL subscription to machineQueueUpdated events, optionally filtered by an id
 * argument. The id is held in an Input. Both the variables map and the marshaller forward it only
 * when it is defined, so the default Input.absent() sends no id at all. The companion object holds
 * the operation name and the minified document, which bundles CraneFragment with every fragment it
 * nests. Incoming events are parsed by MachineQueueUpdateMapper, which passes the machine object
 * on to CraneFragmentReader.
 */
package unnamed

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import app.fragments.CraneFragment
import java.io.IOException
import okio.ByteString
import type.CustomType

data class MachineQueueUpdateSubscription(
  val id: Input<String> = Input.absent(),
) : Subscription<MachineQueueUpdateSubscription.Data, MachineQueueUpdateSubscription.Data, Operation.Variables>, OperationDefaults<MachineQueueUpdateSubscription.Data, MachineQueueUpdateSubscription.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {

    override fun marshaller(): InputFieldMarshaller = MachineQueueUpdateMarshaller(this@MachineQueueUpdateSubscription)

    // Rebuilt from id on each call: an absent Input leaves the map empty, while a defined one adds
    // the key even when its value is null.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      this@MachineQueueUpdateSubscription.id.apply {
        if(defined) {
          result["id"] = value
        }
      }

      return result
    }
  }

  override fun variables(): Operation.Variables = variables

  override fun operationId(): String =
      "098a62178c8f9d8dba669e946d740f9d35e8011587042c3192de0a41ac3031b5"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  /**
   * A new mapper is created on each call; it keeps no state between calls.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      MachineQueueUpdateMapper()

  override fun name(): OperationName = OPERATION_NAME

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
    val machineQueueUpdated: MachineQueueUpdated?,
  ) : Operation.Data, DataDefaults {
    companion object {
      /**
       * The argument map carries no literal value; it refers to the operation variable named id.
       * The fourth argument, true, allows the whole update to be null.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("machineQueueUpdated", "machineQueueUpdated",
          mapOf<String, Any>(
          "id" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "id"
      )
      ), true, null),
      )
    }
  }

  data class MachineQueueUpdated(
    val __typename: String,
    val fragments: Fragments,
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null),
      )
    }

    data class Fragments(
      val craneFragment: CraneFragment,
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null),
        )
      }
    }
  }

  class MachineQueueUpdateMapper : ResponseFieldMapper<Data> {
    /**
     * Returns Data with a null machineQueueUpdated when the field is null. Otherwise it reads the
     * typename first and then the fragment, which must be present because of !!.
     * CraneFragmentReader builds the CraneFragment from the reader that readFragment supplies.
     */
    override fun map(reader: ResponseReader): Data = Data(
        machineQueueUpdated = reader.readObject<MachineQueueUpdated>(Data.FIELDS[0]) { reader1 ->
          MachineQueueUpdated(
              __typename = reader1.readString(MachineQueueUpdated.FIELDS[0])!!,
              fragments = MachineQueueUpdated.Fragments(
                      craneFragment = reader1.readFragment<CraneFragment>(MachineQueueUpdated.Fragments.FIELDS[0]) { reader2 ->
                        CraneFragmentReader(reader2)
                      }!!
                  )
          )
        }
    )
  }

  /**
   * Writes id as the ID custom scalar, and only when it is defined, in step with valueMap so that
   * the map and the serialized body agree.
   */
  private class MachineQueueUpdateMarshaller(
    private val subscription: MachineQueueUpdateSubscription
  ) : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
      subscription.id.apply {
        if(defined) {
          writer.writeCustom("id", CustomType.ID, value)
        }
      }
    }
  }

  companion object {
    /**
     * ${'$'} is how Kotlin puts a literal dollar sign into a string template, which gives $id in
     * the document. The fragment definitions follow the subscription because its selection spreads
     * CraneFragment, which in turn spreads ConnectionConfig, PrizeFragment and CranePlayFragment;
     * PrizeFragment then spreads BrandFragment and CategoryFragment.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "subscription machineQueueUpdate(${'$'}id: ID) {\n  machineQueueUpdated(id: ${'$'}id) {\n    __typename\n    ...CraneFragment\n  }\n}\nfragment CraneFragment on Machine {\n  __typename\n  id\n  status\n  isDisabledForTutorial\n  machineType\n  isMaintenance\n  gemsToPlay\n  ticketsToPlay\n  queuesCount\n  isBeginnerMachine\n  isEligibleForCurrentUser\n  queuedUsers {\n    __typename\n    id\n    profileImageUrl\n  }\n  config {\n    __typename\n    ...ConnectionConfig\n  }\n  prize {\n    __typename\n    ...PrizeFragment\n  }\n  currentPlay {\n    __typename\n    ...CranePlayFragment\n  }\n  currentPlayingUser {\n    __typename\n    id\n    profileImageUrl\n  }\n}\nfragment ConnectionConfig on MachineConfig {\n  __typename\n  number\n  stream1Url\n  stream2Url\n  craneRightTimer\n  craneUpTimer\n  craneSidewaysDirection\n}\nfragment PrizeFragment on Prize {\n  __typename\n  id\n  title\n  imageUrl\n  description\n  dimensions\n  weightInGrams\n  createdAt\n  wonImageSharingUrl\n  label\n  brand {\n    __typename\n    ...BrandFragment\n  }\n  categories {\n    __typename\n    ...CategoryFragment\n  }\n  trendiness\n}\nfragment BrandFragment on Brand {\n  __typename\n  name\n}\nfragment CategoryFragment on PrizeCategory {\n  __typename\n  id\n  title\n}\nfragment CranePlayFragment on Play {\n  __typename\n  id\n  machine {\n    __typename\n    id\n  }\n  status\n  won\n  startedAt\n  statusUpdatedAt\n}"
    )

    /**
     * Matches the subscription name machineQueueUpdate declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "machineQueueUpdate"
    }
  }
}
